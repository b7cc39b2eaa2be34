// Stand-in for a Mobile Ads SDK class that is not rebuilt: a signal service built from four values.
package unnamed;

public class ServiceImpl3<T> {
    public ServiceImpl3(ConfigHolder config, ClockSource clock, NetworkInfo2 network, DeviceInfo device) {}
}
