/*
 * Holds the per-sample decryption data for MediaCodec: the key, the clear and encrypted byte
 * counts, and one reusable CryptoInfo. On API 24 and up it also keeps a pattern holder tied to
 * that same CryptoInfo. Below API 24 the holder is null, so callers must check it before use.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

public final class CryptoBuffer {

    public byte[] key;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    // Encryption patterns are only available from API 24 on
    public final CryptoPatternHolder patternHolder;

    public CryptoBuffer() {
        this.patternHolder = DeviceInfo.SDK_INT >= 24 ? new CryptoPatternHolder(this.cryptoInfo) : null;
    }

    @TargetApi(24)
    public static final class CryptoPatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        private CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts with zero encrypt blocks and zero skip blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
