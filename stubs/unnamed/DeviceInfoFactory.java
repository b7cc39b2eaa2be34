// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DeviceInfoFactory {
    public DeviceInfoFactory(Object arg0, ValueHolder arg1) {}
    public DeviceInfoFactory(Provider arg0, Provider arg1, Provider arg2) {}
    public static DeviceInfoFactory create(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return null; }
}
