// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;

public class PaintFactory {
    public static <R> R concat(int arg0, String arg1, int arg2) { return null; }
    public static <R> R logDebug(String arg0) { return null; }
    public static <R> R logWarning(String arg0, RemoteException arg1) { return null; }
    public static <R> R toAdError(Throwable arg0, Object arg1) { return null; }
    public static <R> R reportFailure(Object arg0, Throwable arg1, String arg2) { return null; }
    public static <R> R checkNotNull(String arg0, String arg1) { return null; }
    public static <R> R createAdError(Object arg0, Object arg1, Object arg2) { return null; }
}
