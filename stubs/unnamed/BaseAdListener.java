// Stand-in for the Mobile Ads SDK ad listener base that the ad event forwarders extend: the events both forward.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvc;

public class BaseAdListener {
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailed(zzvc error) {}
    public void onAdImpressionForwarded() {}
    public void onVideoEnded() {}
    public void onAdLeftApplication() throws RemoteException {}
}
