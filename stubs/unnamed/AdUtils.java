// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;
import java.util.Set;

public class AdUtils {
    public static <R> R createViewOverlay(AdWebHost arg0) { return null; }
    public static <R> R v2(Set arg0, String arg1) { return null; }
    public static <R> R completedResult(InitializerImpl arg0) { return null; }
    public static <R> R newId() { return null; }
    public static <R> R E3(PackageInfoSignals arg0) { return null; }
    public static <R> R buildError(Object arg0, Object arg1, Object arg2) { return null; }
    public <R> R bundleToJson(Bundle arg0) { return null; }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
