// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class FirstSender {
    public FirstSender(ProviderOf arg0, RouteHolder arg1, ProviderOf arg2) {}
}
