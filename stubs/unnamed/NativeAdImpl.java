// Stand-in for the Mobile Ads native ad implementation: its icon and the remote delegate of its texts.
package unnamed;

import android.os.RemoteException;

public class NativeAdImpl extends NativeAd {
    public NativeAdIcon icon;
    public Delegate delegate;

    public NativeAdImpl() {}

    public NativeAdImpl(NativeAdSource source) {}

    @Override
    public Double getStarRating() { return null; }

    @Override
    public String getPrice() { return null; }

    public interface Delegate {
        String getHeadline() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getBody() throws RemoteException;
    }
}
