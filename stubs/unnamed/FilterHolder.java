// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.pm.PackageInfo;

public class FilterHolder {
    public FilterHolder() {}
    public FilterHolder(ClockSource arg0, ClientConfig arg1, PackageInfo arg2, ClientSettings arg3) {}
    public Config config;
}
