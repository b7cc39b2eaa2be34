// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ProtoMessage {
    public int bitField;
    public Object clientTimestamp;
    public int bitField0;
    public Object elapsedMillis;
    public static class Builder extends MessageLite.Builder {
    }
}
