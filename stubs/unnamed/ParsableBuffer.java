// Stand-in for ExoPlayer's ParsableByteArray as the varint reader uses it (outside code).
package unnamed;

public final class ParsableBuffer {
    public final byte[] data;

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
    }
}
