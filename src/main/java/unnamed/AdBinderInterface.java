/*
 * Declares the binder-facing contract of an ad object: it loads and attaches AdObject2 frames,
 * controls the lifecycle, answers readiness and loading queries, records impressions and looks up
 * mediation ids and native images by string key.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface AdBinderInterface extends IInterface {
    boolean loadAd(AdObject2 adObject2);

    void setUserId(String str);

    List<String> getAvailableAssetNames();

    void pause();

    AdObject2 getAdFrame();

    boolean isLoading();

    void destroy();

    boolean isReady();

    VideoController getVideoController();

    String getMediationAdapterClassName();

    void recordImpression();

    void attachView(AdObject2 adObject2);

    AdObject2 getAdFrameView();

    String getAdMediationId(String str);

    AdImage getNativeAd(String str);
}
