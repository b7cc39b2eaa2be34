// Stand-in for the ExoPlayer/Mobile Ads device-info helper the library fragments read the SDK level from.
package unnamed;

public class DeviceInfo {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
