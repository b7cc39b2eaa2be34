// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;

import java.util.List;

public abstract class NativeMapperStub {
    public abstract void trackView(WrappedObjectApi arg0);
    public abstract WrappedObjectApi getMediaContent();
    public abstract void untrackView(WrappedObjectApi arg0);
    public abstract boolean overridesClickHandling();
    public abstract void trackViews(WrappedObjectApi arg0, WrappedObjectApi arg1, WrappedObjectApi arg2);
    public abstract boolean overridesImpressionRecording();
    public abstract WrappedObjectApi getAdChoicesContent();
    public abstract ImageApi getIcon();
    public abstract String getHeadline();
    public abstract WrappedObjectApi getOriginalAd();
    public abstract String getBody();
    public abstract VideoControllerApi getVideoController();
    public abstract String getPrice();
    public abstract ChoicesIconApi getAdChoicesIcon();
    public abstract Bundle getExtras();
    public abstract List getImages();
    public abstract void recordImpression();
    public abstract void handleClick(WrappedObjectApi arg0);
    public abstract String getStore();
}
