// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.view.View;

public class ViewHolderFactory implements ValueHolder<View> {
    public ViewHolderFactory(AdScope arg0) {}
    public View get() { return null; }
}
