/*
 * Reacts to two callbacks from its superclass. p() builds a new ad request with one test device ID
 * and loads it through the activity's adLoader, and t() logs the error it receives.
 */
package unnamed;

import android.os.RemoteException;

import com.melmelor.videomaker.activity.ShareActivity;

public final class AdLoadCallback extends l90 {
    public final ShareActivity activity;

    public AdLoadCallback(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void p() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest requestParams = new AdRequest(builder);
        // When the activity has no adLoader, p() loads nothing and logs nothing. A RemoteException
        // from the ad service is logged and swallowed, so p() never throws it.
        AdHandle adHandle = this.activity.adLoader;
        if (adHandle != null) {
            try {
                adHandle.adService.loadAd(AdRequestConverter.convert(adHandle.context, requestParams));
            } catch (RemoteException e) {
                SharedUtils.logError("Failed to load ad.", e);
            }
        }
    }

    @Override
    public void t(u90 adError) {
        Logger.log(String.valueOf(adError));
    }
}
