// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Mapper {
    public static java.util.concurrent.ExecutorService executor;
    public static Object scheduler;
    public static Object secondaryExecutor;
    public static Object DEFAULT;
    public static Shared shared;
    public static PrimaryExecutor primaryExecutor;
    public static Object directExecutor;
    public static ProviderOf BACKGROUND;
    public static ProviderOf MAIN;
    public static CallbackExecutor direct;
}
