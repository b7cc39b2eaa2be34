// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

public class AdPresenter {
    public AdPresenter(AdContext arg0, Context arg1, WebViewWrapper arg2, ResumeDispatcher arg3, ViewOverlay arg4, BidTracker arg5, TaskRunner arg6, OpenDismissDispatcher arg7) {}
}
