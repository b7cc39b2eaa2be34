// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

public class DependencyService {
    public DependencyService() {}
    public DependencyService(ClockSource arg0, Context arg1) {}
}
