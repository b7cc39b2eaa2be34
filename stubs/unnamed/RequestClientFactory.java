// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RequestClientFactory {
    public RequestClientFactory(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2, ConstantProvider arg3) {}
}
