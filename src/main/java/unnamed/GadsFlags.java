/*
 * Holds three flag settings for CSI reporting: a sampling ratio defaulting to 0.05, the server
 * address, and an on/off switch that defaults to false.
 */
package unnamed;

public final class GadsFlags {
    public static FlagSetting<Double> csiReportingRatio = new FlagSetting("gads:csi_reporting_ratio", 0.05d, 3);
    public static FlagSetting<String> sdkCsiServer = FlagSetting.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static FlagSetting<Boolean> enabledSdkCsi = FlagSetting.ofBoolean("gads:enabled_sdk_csi", false);
}
