// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DeviceInfoFactory {
    public DeviceInfoFactory(Object arg0, ValueHolder arg1) {}
    public DeviceInfoFactory(Provider arg0, Provider arg1, Provider arg2) {}
}
