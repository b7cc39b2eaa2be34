// Stand-in for the Mobile Ads native ad implementation: its icon and the remote delegate of its texts.
package unnamed;

import android.os.RemoteException;

public abstract class NativeAdImpl extends NativeAd {
    public NativeAdIcon icon;
    public Delegate delegate;

    public interface Delegate {
        String getHeadline() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getBody() throws RemoteException;
    }
}
