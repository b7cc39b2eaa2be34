// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.view.View;

public class ContainerViewFactory implements Provider<View> {
    public ContainerViewFactory(EventBus arg0) {}
    public View get() { return null; }
}
