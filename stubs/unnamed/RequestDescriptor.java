// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RequestDescriptor {
    public RequestDescriptor(AppConfig arg0, String arg1, ConfigStore arg2) {}
}
