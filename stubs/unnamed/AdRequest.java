// Stand-in for a Mobile Ads request and its builder.
package unnamed;

import java.util.HashSet;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final HashSet<String> testDeviceIds = new HashSet<>();
    }
}
