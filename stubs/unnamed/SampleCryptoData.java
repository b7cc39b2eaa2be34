// Stand-in for the crypto data of one ExoPlayer sample (outside code).
package unnamed;

public final class SampleCryptoData {
}
