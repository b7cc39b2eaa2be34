// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ConnectivityFactory {
    public static ConnectivityFactory create(Object arg0, ProviderOf arg1, ProviderOf arg2, ProviderOf arg3, ProviderOf arg4, ProviderOf arg5, ProviderOf arg6, ViewProvider arg7, ProviderOf arg8, ProviderOf arg9, ProviderOf arg10) { return null; }
}
