/*
 * Mutable holder for one sample's time, flags, offset and crypto data.
 */
package unnamed;

public final class SampleMetadata {

  public long timeUs;

  public int flags;

  public long offset;

  public SampleCryptoData cryptoInfo;

}
