/*
 * Supplies the platform codec list on demand, building it once and caching it on the first count
 * or lookup. Type support is answered from the secure-playback feature flag alone, and hardware
 * acceleration is always reported.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class CodecListWrapper implements CodecListProvider {
  public final int secureRequested;
  public MediaCodecInfo[] codecInfos;

  public CodecListWrapper(boolean secure) {
    // 1 selects MediaCodecList.ALL_CODECS and 0 selects REGULAR_CODECS.
    this.secureRequested = (secure ? 1 : 0);
  }

  @Override
  public final MediaCodecInfo getCodecInfoAt(int i) {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.secureRequested).getCodecInfos();
    }
    // An index outside 0..count-1 throws ArrayIndexOutOfBoundsException.
    return this.codecInfos[i];
  }

  @Override
  public final int getCodecCount() {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.secureRequested).getCodecInfos();
    }
    return this.codecInfos.length;
  }

  @Override
  public final boolean supportsType(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
    return codecCapabilities.isFeatureSupported("secure-playback");
  }

  @Override
  public final boolean isHardwareAccelerated() {
    return true;
  }
}
