/*
 * Exception for a failed decoder setup. Its message names either a numeric error code in brackets
 * or a text reason, followed by the format. The first constructor produces, for example, "Decoder
 * init failed: [-3], " followed by the format. The second produces "Decoder init failed: ", then
 * the reason, a comma and the format.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzhs;

public final class DecoderInitException extends Exception {
    public DecoderInitException(zzhs format, Throwable cause, int errorCode) {
        super(new StringBuilder(36 + String.valueOf(format).length()).append("Decoder init failed: [").append(errorCode).append("], ").append(format).toString(), cause);
        String formatId = format.j;
        String prefix = errorCode < 0 ? "neg_" : "";
        Math.abs(errorCode);
        prefix.length();
    }

    public DecoderInitException(zzhs format, Throwable cause, String reason) {
        super(StringUtils.concat(String.valueOf(format).length() + StringUtils.lengthPlus(reason, 23), "Decoder init failed: ", reason, ", ", String.valueOf(format)), cause);
        String formatId = format.j;
        if (BuildInfo.SDK_INT >= 21) {
            if (cause instanceof MediaCodec.CodecException) {
                ((MediaCodec.CodecException) cause).getDiagnosticInfo();
            }
        }
    }
}
