// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.ParcelFileDescriptor;
import com.google.android.gms.ads.internal.util.zzap;

public interface NonagonStreamingResponseListener {
    default <R> R onFileDescriptor(ParcelFileDescriptor arg0) { return null; }
    default <R> R onParcelableResult(zzap arg0) { return null; }
}
