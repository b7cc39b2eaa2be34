// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class InternalUtil {
    public static <R> R forwardToListener(Object arg0, InfoForwarder arg1) { return null; }
    public static <R> R forwardToListener(Object arg0, ChainedInfoForwarder arg1) { return null; }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
