// Stand-in for the Mobile Ads settings client: keeps what the app sets, serves no ad.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaak;

/**
 * Setters only store values; b8 ignores appId and keeps the callback without ever calling it.
 */
public final class t54 {
    public gv0 adapterCreator;
    public boolean initialized;
    public jj0<?> initializationCallback;
    public zzaak requestConfiguration;
    public boolean muted;
    public float volume = 1.0F;

    public void q4(gv0 creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void b8(String appId, jj0<?> callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void u5(zzaak configuration) throws RemoteException {
        requestConfiguration = configuration;
    }

    public void f4(boolean muted) throws RemoteException {
        this.muted = muted;
    }

    public void C4(float volume) throws RemoteException {
        this.volume = volume;
    }
}
