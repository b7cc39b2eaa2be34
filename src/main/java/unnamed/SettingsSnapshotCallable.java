/*
 * When called, gathers device and SDK facts into a SettingsSnapshot: low-RAM status, a feature
 * check, the version string, lite-SDK status, the app's target SDK, and the remote and local
 * versions of the ads dynamite module.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class SettingsSnapshotCallable implements Callable {

    public final AdSettingsSource input;

    public SettingsSnapshotCallable(AdSettingsSource input) {
        this.input = input;
    }

    @Override
    public final Object call() {
        Context context = input.context;
        boolean is_low_ram_device = DeviceInfo.of(context).isLowRamDevice();
        boolean deviceFlag = AdsServices.INSTANCE.adUtil.supportsFeature(context);
        String versionString = input.versionInfo.versionString;
        boolean is_lite_sdk = PlatformInfo.isLiteSdk();
        AdUtil config = AdsServices.INSTANCE.adUtil;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The target SDK defaults to 0 when the context has no ApplicationInfo.
        int i = 0;
        if (applicationInfo != null) {
            i = applicationInfo.targetSdkVersion;
        }
        // The remote version is the one Play services offers for the module; the local version is
        // the one bundled with the app.
        int dynamiteModuleVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");
        int dynamiteTargetVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.ads.dynamite");
        return new SettingsSnapshot(is_low_ram_device, deviceFlag, versionString, is_lite_sdk, i, dynamiteModuleVersion, dynamiteTargetVersion);
    }
}
