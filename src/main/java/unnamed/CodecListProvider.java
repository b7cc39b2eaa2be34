/*
 * Declares indexed access to MediaCodecInfo entries, a codec count, a hardware-acceleration flag
 * and a MIME-type support check.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecListProvider {
    MediaCodecInfo getCodecInfoAt(int index);

    int getCodecCount();

    boolean isHardwareAccelerated();

    boolean supportsType(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
