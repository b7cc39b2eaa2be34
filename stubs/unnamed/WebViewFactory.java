// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

public class WebViewFactory implements ValueHolder<WebViewWrapper> {
    public static WebViewWrapper create(Context arg0, WebViewSize arg1, String arg2, boolean arg3, boolean arg4, ClickSignals arg5, Object arg6, zzayt arg7, Object arg8, Object arg9, EventTracker arg10, Object arg11, Object arg12) { return null; }

    public WebViewFactory(AdWebHost arg0) {}

    public WebViewWrapper get() { return null; }
}
