/*
 * Binder interface for a native ad. It offers getters for text fields, images, the star rating,
 * extras and the video controller, plus calls that attach views, track them and destroy the ad.
 * Views and ad objects cross the binder as WrappedObject handles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdApi extends IInterface {

    AdImage getAdMetadata();

    void setAdView(WrappedObject adView);

    WrappedObject getAdViewObject();

    void setAdObject(WrappedObject adObject);

    boolean isLoading();

    void trackViews(WrappedObject containerView, WrappedObject clickableViews, WrappedObject nonClickableViews);

    boolean isReady();

    WrappedObject getMediaContent();

    String getHeadline();

    WrappedObject getCallToActionView();

    String getBody();

    VideoControllerApi getVideoController();

    String getAdvertiser();

    NativeAdImage getImage();

    Bundle getExtras();

    List getImages();

    void destroy();

    double getStarRating();

    String getStore();

    void trackView(WrappedObject view);

    String getPrice();
}
