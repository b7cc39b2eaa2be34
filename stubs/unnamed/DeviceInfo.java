// Stand-in for the ExoPlayer/Mobile Ads device-info helper the library fragments read the SDK level from.
package unnamed;

public class DeviceInfo {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public android.app.ActivityManager activityManager;

    public static DeviceInfo of(android.content.Context context) {
        DeviceInfo info = new DeviceInfo();
        info.activityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        return info;
    }

    public boolean isLowRamDevice() {
        return activityManager.isLowRamDevice();
    }
}
