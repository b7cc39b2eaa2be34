// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ClientSignals {
    public int presenceBits;
    public Object clientFlags;
    public static class Builder extends MessageLite.Builder {
    }
}
