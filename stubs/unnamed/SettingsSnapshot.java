// Stand-in for a Mobile Ads SDK class that is not rebuilt: the device and SDK settings a signal carries.
package unnamed;

public class SettingsSnapshot {
    public SettingsSnapshot(boolean lowRamDevice, boolean deviceFlag, String versionString, boolean liteSdk, int targetSdkVersion, int remoteVersion, int localVersion) {}
}
