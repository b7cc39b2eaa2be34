// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SignalRegistryFactory {
    public SignalRegistryFactory(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2, ValueHolder arg3) {}
}
