/*
 * Binder proxy that notifies the remote listener of a media content change by sending an
 * argument-free parcel under transaction code 2.
 */
package unnamed;

import android.os.IBinder;

public final class MediaContentChangedProxy extends BaseProxy implements MediaContentChangedListener {
    public MediaContentChangedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }

    @Override // unnamed.MediaContentChangedListener
    public final void onMediaContentChanged() {
        sendParcel(2, obtainParcel());
    }
}
