// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdsServices {
    public static AdsServices INSTANCE;
    public static AdsServices instance;
    public ExceptionReporter exceptionReporter;
    public Clock clock;
    public AdUtil adUtil;
}
