/*
 * Converts an IBinder into a PublisherAdViewListener for the given interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PublisherAdViewLoadedListenerStub extends BinderStubBase implements PublisherAdViewListener
{
    /**
     * Returns null for a null binder. If the binder lives in this process and implements the
     * interface, the local object is returned directly; otherwise a PublisherAdViewListenerProxy
     * wraps the binder and forwards calls through it.
     */
    public static PublisherAdViewListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof PublisherAdViewListener) {
            return (PublisherAdViewListener)queryLocalInterface;
        }
        return new PublisherAdViewListenerProxy(binder);
    }
    
    protected PublisherAdViewLoadedListenerStub() {
        super(null);
    }
}
