// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

public class AdController {
    public AdController(RequestContext arg0, Context arg1, WebViewWrapper arg2, ScopeDelegate arg3, ScopeListenerGroup arg4, FrameCollection arg5, PingRegistry arg6, LogSink arg7, AppConfig arg8, RenderService arg9) {}
}
