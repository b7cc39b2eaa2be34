// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;
import java.util.Set;

public class AdsUtil {
    public static <R> R logError(String arg0, RemoteException arg1) { return null; }
    public static <R> R logWarning(String arg0) { return null; }
    public static <T> AsyncValue<T> immediateValue(T value) { return new AsyncValue<>(); }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
