/*
 * Checked exception whose constructor takes an integer code.
 */
package unnamed;

public final class DecoderException extends Exception {
   public DecoderException(int code) {
   }
}
