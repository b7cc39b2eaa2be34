// Stand-in for a Mobile Ads SDK class that is not rebuilt: reads a named config value (none here).
package unnamed;

public class ConfigValues {
    public static Object read(String name) { return null; }
}
