// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;

public class AdModule {
    public AdModule() {}
    public AdModule(Map arg0, Map arg1, Map arg2, ValueHolder arg3, ModuleConfig arg4) {}
    public static class Builder {
        public android.content.Context context;
        public Object requestConfig;
        public Object extraId;
        public AdConfig adConfig;
        public AdModule build() { return new AdModule(); }
    }
}
