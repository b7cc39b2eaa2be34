// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.function.Supplier;

public class CacheFlags {
    public static final Supplier<Boolean> ENABLED = () -> false;
}
