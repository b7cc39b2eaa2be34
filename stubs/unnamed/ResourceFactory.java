// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ResourceFactory {
    public static ResourceFactory create(Object arg0, ProviderOf arg1, ProviderOf arg2, ProviderOf arg3, ProviderOf arg4, ProviderOf arg5) { return null; }
}
