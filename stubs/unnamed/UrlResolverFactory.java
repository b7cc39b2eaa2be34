// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class UrlResolverFactory {
    public static UrlResolverFactory create(UrlModule arg0, Provider arg1, Provider arg2, Provider arg3, Provider arg4) { return null; }
}
