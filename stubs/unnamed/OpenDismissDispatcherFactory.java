// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class OpenDismissDispatcherFactory {
    public OpenDismissDispatcherFactory(ValueHolder arg0, SetProvider arg1, ValueHolder arg2) {}
}
