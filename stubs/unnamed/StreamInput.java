// Stand-in for ExoPlayer's DefaultExtractorInput (outside code, the older copy with open fields), over bytes in memory:
// a read position and a peek position ahead of it.
package unnamed;

public class StreamInput {
    public final byte[] source;
    public final long length;
    public long position;
    public int peekBufferPosition;

    public StreamInput(byte[] source) {
        this.source = source;
        this.length = source.length;
    }

    public long peekPosition() {
        return position + peekBufferPosition;
    }

    /** Moves the peek position on; false (with allowEndOfInput) or an exception when the input ends first. */
    public boolean advancePeek(int length, boolean allowEndOfInput) {
        // ExoPlayer returns false only when no byte is left and otherwise throws EOFException;
        // here any shortfall returns false or throws IllegalStateException.
        if (peekPosition() + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("end of input");
        }
        peekBufferPosition += length;
        return true;
    }

    public boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) {
        long start = peekPosition();
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(source, (int) start, target, offset, length);
        return true;
    }
}
