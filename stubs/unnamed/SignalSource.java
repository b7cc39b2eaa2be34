// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.pm.PackageInfo;

public class SignalSource {
    public <R> R fetch(String packageName, PackageInfo packageInfo, int versionCode) { return null; }
}
