// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class ErrorHandlerOwner {
    public ErrorHandlerOwner() {}
    public ErrorHandlerOwner(Context arg0, Executor arg1, Clock arg2, Transport arg3, AdConfigSource arg4, AdRequestBuilder arg5) {}
    public AdComponentBuilder buildComponent(AdComponentContext arg0, AdModule arg1, ListenerRegistry arg2) { return null; }
    public AdFailureListener listener;
    public Object component;
}
