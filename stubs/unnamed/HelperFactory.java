// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class HelperFactory {
    public HelperFactory(ProviderOf arg0, ProviderOf arg1, ThirdHelper arg2, ProviderOf arg3, ProviderOf arg4, Object arg5, ProviderOf arg6, ProviderOf arg7, ProviderOf arg8) {}
}
