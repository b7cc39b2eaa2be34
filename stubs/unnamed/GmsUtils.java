// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;

public class GmsUtils {
    public static <R> R logError(String arg0, Exception arg1) { return null; }
    public static <R> R logError(String arg0, RemoteException arg1) { return null; }
    public static <R> R encodeBytes(byte[] arg0, boolean arg1) { return null; }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
