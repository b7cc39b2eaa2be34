/*
 * Checked exception built either around a cause or around a plain message.
 */
package unnamed;

public final class DecodeException extends Exception {

  public DecodeException(Throwable throwable) {
    super(throwable);
  }

  public DecodeException(String message) {
    super(message);
  }
}
