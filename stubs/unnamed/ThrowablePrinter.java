// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.io.PrintWriter;

public class ThrowablePrinter {
    public static ThrowablePrinter INSTANCE;
    public <R> R printStackTrace(Throwable arg0, PrintWriter arg1) { return null; }
}
