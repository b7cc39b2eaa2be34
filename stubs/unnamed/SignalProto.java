// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SignalProto {
    public static <R> R setStringValue(SignalProto arg0, String arg1) { return null; }
    public static class Builder extends MessageLite.Builder {
        public Object context;
        public Object requestConfig;
        public Object extraId;
        public AdConfig adConfig;
        public <R> R build() { return null; }
    }
}
