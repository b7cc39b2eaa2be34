// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import android.view.View;

public class HostRendererFactory extends ProviderOf {
    public HostRendererFactory(ProviderOf arg0, Object arg1, ProviderOf arg2, ProviderOf arg3, ProviderOf arg4, ProviderOf arg5, ProviderOf arg6, ProviderOf arg7, ProviderOf arg8, ProviderOf arg9) {}
    public static // clientProvider is wrapped lazily because its delegate is only set after the renderer
        // factory exists. Deferring the get keeps the cycle intact.
        HostRenderer newInstance(SessionHost arg0, Context arg1, UiListener arg2, View arg3, WebViewWrapper arg4, SizeSpec arg5, Object arg6, Object arg7, Object arg8, Object arg9) { return null; }
}
