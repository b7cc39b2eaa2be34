// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.List;

public class NativeAdData {
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public NativeAdBase.Image icon;
    public String headline;
    public String body;
    public AdVideoController videoController;
    public String price;
    public Bundle extras;
    public List<NativeAdBase.Image> images;
    public String store;
    public void handleClick(View arg0) {  }
}
