// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdServices {
    public static AdServices INSTANCE;
    public static AdServices instance;
    public JsonUtils jsonUtils;
    public Clock clock;
    public ThreadManager threadManager;
    public AdUtils utils;
}
