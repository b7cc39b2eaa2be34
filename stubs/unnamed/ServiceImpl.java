// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzayt;
import java.util.concurrent.Executor;

public class ServiceImpl {
    public ServiceImpl() {}
    public ServiceImpl(ClockSource arg0, Context arg1, zzayt arg2) {}
    public ServiceImpl(Context arg0, Executor arg1, Clock arg2, Transport arg3, AdConfig arg4, ElapsedClock arg5) {}
    public ServiceImpl(Context arg0, WebViewWrapper arg1, AppConfig arg2, zzayt arg3, ListenerRegistry.Listener arg4) {}
}
