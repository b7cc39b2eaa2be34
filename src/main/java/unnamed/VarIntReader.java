/*
 * Reads one variable-length integer from an input. The first byte's leading set bit gives the
 * length and the remaining bits start the value, and bytesRead keeps a running total across calls.
 */
package unnamed;

import java.io.IOException;

public final class VarIntReader {
    /**
     * Eight bytes hold the first byte plus at most seven more, which is the case when the first
     * byte is 1.
     */
    public final ParsableBuffer buffer = new ParsableBuffer(8);
    public int bytesRead;

    public final long readVarInt(InputSource input) throws IOException, InterruptedException {
        ((DefaultInputSource) input).readFully(this.buffer.data, 0, 1);
        int firstByte = this.buffer.data[0] & 255;
        if (firstByte == 0) {
            // A zero first byte returns Long.MIN_VALUE without adding to bytesRead.
            return Long.MIN_VALUE;
        }
        // The position of the leading set bit gives the number of extra bytes.
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // For example, bytes 0x41 0x02 give mask 64 and one extra byte. The value starts at 1 and
        // becomes (1 << 8) + 2 = 258, and bytesRead grows by 2.
        long value = (~mask) & firstByte;
        ((DefaultInputSource) input).readFully(this.buffer.data, 1, extraBytes);
        for (int i = 0; i < extraBytes; i++) {
            value = (this.buffer.data[i + 1] & 255) + (value << 8);
        }
        this.bytesRead = (extraBytes + 1) + this.bytesRead;
        return value;
    }
}
