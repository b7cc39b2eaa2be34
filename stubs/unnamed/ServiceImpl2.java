// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzvp;
import java.util.concurrent.Executor;

public class ServiceImpl2 {
    public ServiceImpl2() {}
    public ServiceImpl2(Context arg0, Executor arg1, zzvp arg2, TimeSource arg3, AdLoadConfig arg4, AdRenderer arg5, AdRequestTracker arg6) {}
}
