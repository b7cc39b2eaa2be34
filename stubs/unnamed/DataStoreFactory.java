// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DataStoreFactory {
    public static DataStoreFactory create(ClockSource arg0, Object arg1, ProviderOf arg2, ProviderOf arg3, ProviderOf arg4) { return null; }
}
