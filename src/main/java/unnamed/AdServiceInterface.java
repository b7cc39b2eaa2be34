/*
 * Declares, as an Android IInterface, the calls one ad exposes: starting and checking a load,
 * reading its text, image and video assets, registering listeners and callbacks, and reporting
 * impressions, clicks and touches.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdServiceInterface extends IInterface {

    boolean isLoading();

    void setAdListener(AdListener AdListener);

    void startLoading();

    String getBody();

    void destroy();

    String getCallToAction();

    void setOnPaidEventListener(OnPaidEventListener OnPaidEventListener);

    AdObject2 getImage();

    String getPrice();

    VideoController getVideoController();

    String getStore();

    AdChoicesInfo getAdChoicesInfo();

    void setFullScreenCallback(FullScreenCallback FullScreenCallback);

    Bundle getExtras();

    /**
     * The List has no element type, so callers must cast each element they read.
     */
    List getImages();

    void destroyAd();

    VideoProvider getVideoProvider();

    double getStarRating();

    void setListener(OnAdEventListener OnAdEventListener);

    /**
     * Also a raw List, so its elements need a cast as well.
     */
    List getMuteThisAdReasons();

    boolean hasVideoContent();

    AdObject2 getSecondaryImage();

    String getAdvertiser();

    String getMediaContentUrl();

    String getMessage();

    VideoCallbacks getVideoCallbacks();

    AdImage getIcon();

    boolean isEventAllowed(Bundle bundle);

    void recordImpression();

    void reportClick(Bundle bundle);

    void reportTouch(Bundle bundle);
}
