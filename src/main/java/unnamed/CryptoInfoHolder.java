/*
 * Pairs a MediaCodec.CryptoInfo with a Pattern object; Pattern exists only from API level 24,
 * hence the target annotation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo, PatternConfig patternConfig) {
        MediaCodec.CryptoInfo.Pattern pattern;
        this.cryptoInfo = cryptoInfo;
        // Pattern(0, 0) means zero blocks to encrypt and zero blocks to skip.
        pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        this.pattern = pattern;
    }
}
