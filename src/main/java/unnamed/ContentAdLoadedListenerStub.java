/*
 * Receiving side of a Binder interface for content-ad-loaded callbacks: asInterface turns an
 * IBinder into a ContentAdLoadedListener, and handleTransaction unpacks incoming calls and
 * forwards them to the subclass's onContentAdLoaded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ContentAdLoadedListenerStub extends BinderStubBase implements ContentAdLoadedListener{

    public ContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    /**
     * Returns the local object when the binder is in this process and implements the listener,
     * otherwise wraps it in a proxy; null stays null.
     */
    public static ContentAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (queryLocalInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) queryLocalInterface;
        }
        return new ContentAdLoadedListenerProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Transaction 1 carries one strong binder for the loaded ad, turned into a local
            // NativeContentAd or a proxy the same way; a null binder passes null on.
            case 1: {
                IBinder binder = data.readStrongBinder();
                NativeContentAd contentAd;
                if (binder == null) {
                    contentAd = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
                    contentAd = queryLocalInterface instanceof NativeContentAd ? (NativeContentAd) queryLocalInterface : new NativeContentAdProxy(binder);
                }
                onContentAdLoaded(contentAd);
                reply.writeNoException();
                return true;
            }
            // Any other code returns false and writes nothing to the reply.
            default:
                return false;
        }
    }
}
