/*
 * Binder proxy for the unconfirmed click listener interface. onMessage sends the URL as
 * transaction 1 and onClosed sends an empty parcel as transaction 2, each through
 * transactAndReadException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickProxy extends BaseBinderProxy implements OnAdEventListener {

    public UnconfirmedClickProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onMessage(String url) {
        Parcel data = obtainData();
        data.writeString(url);
        transactAndReadException(1, data);
    }

    @Override
    public final void onClosed() {
        transactAndReadException(2, obtainData());
    }
}
