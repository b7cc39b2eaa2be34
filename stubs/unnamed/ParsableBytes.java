// Stand-in for ExoPlayer's ParsableByteArray (outside code, the older copy with a public data array): the bytes and their limit.
package unnamed;

public class ParsableBytes {
    public final byte[] data;
    public int limit;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /**
     * The stub does not check the new limit, unlike ExoPlayer, which rejects a limit below 0 or
     * above data.length.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }
}
