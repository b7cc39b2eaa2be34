/*
 * Writes the package name, the version code and, when the Keys.j3 flag is on, the version name
 * into a Bundle. produce passes this object to AdUtils.E3.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoSignals implements JsonModifier, RetryableTask<JsonModifier<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoSignals(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        super();
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) value;
        String packageName = this.applicationInfo.packageName;
        PackageInfo info = this.packageInfo;
        // packageInfo may be null; then "vc" and "vnm" are left out, but "pn" is still written.
        Integer versionCode = info == null ? null : info.versionCode;
        bundle.putString("pn", packageName);
        if (versionCode != null) {
            bundle.putInt("vc", (int) versionCode);
        }
        {
            Key<Boolean> key = Keys.j3;
            // The flag is looked up on every accept call, so a change to it affects the next
            // Bundle built.
            if (AdSingletons.j.f.a(key).booleanValue()) {
                PackageInfo info2 = this.packageInfo;
                String versionName = info2 == null ? null : info2.versionName;
                if (versionName != null) {
                    bundle.putString("vnm", versionName);
                }
            }
        }
    }

    @Override
    public final ResultFuture<JsonModifier<Bundle>> produce() {
        return AdUtils.E3(this);
    }
}
