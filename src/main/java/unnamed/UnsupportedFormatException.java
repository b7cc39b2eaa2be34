/*
 * Checked exception whose message names an unhandled sample rate in Hz, a channel count and an
 * encoding.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int i, int i2, int i3) {
        super(new StringBuilder(78).append("Unhandled format: ").append(i).append(" Hz, ").append(i2).append(" channels in encoding ").append(i3).toString());
    }
}
