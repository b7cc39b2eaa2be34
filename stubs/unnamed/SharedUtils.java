// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import java.util.ArrayList;

public class SharedUtils {
    public static <R> R allOf(ArrayList arg0) { return null; }
    public static <R> R checkNotNull(Format arg0, String arg1) { return null; }
    public static <R> R logError(String arg0) { return null; }
    public static <R> R prepareRequest(Context arg0, Object arg1) { return null; }
    public static <R> R immediateResult(Object arg0) { return null; }
    public static <R> R immediateResult(AdRequestHolder arg0) { return null; }
    public static <R> R createError(Object arg0, Object arg1, Object arg2) { return null; }
}
