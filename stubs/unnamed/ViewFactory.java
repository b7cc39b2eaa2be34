// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.view.View;

public class ViewFactory extends ProviderOf<View> {
    public ViewFactory(UiModule arg0) {}
}
