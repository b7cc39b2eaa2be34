// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class InjectionFactory {
    public static InjectionFactory create(ProviderOf arg0, ProviderOf arg1, ProviderOf arg2, ProviderOf arg3, ProviderOf arg4, ProviderOf arg5, ProviderOf arg6, ProviderOf arg7, ProviderOf arg8, ProviderOf arg9, ProviderOf arg10, ProviderOf arg11, LifecycleProvider arg12, ProviderOf arg13, ProviderOf arg14, Object arg15, ProviderOf arg16, ProviderOf arg17) { return null; }
}
