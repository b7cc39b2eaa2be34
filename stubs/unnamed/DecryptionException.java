// Stand-in for a Mobile Ads SDK class that is not rebuilt: the failure of its string decryption. The Decoder
// stand-in decrypts nothing, so nothing throws it.
package unnamed;

public class DecryptionException extends RuntimeException {
}
