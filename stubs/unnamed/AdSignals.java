// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdSignals {
    public Object bitField0;
    public Object signal;
    public static <R> R setSignal(AdSignals arg0, String arg1) { return null; }
    public Object issuedAtClient;
    public static <R> R setName(AdSignals arg0, String arg1) { return null; }
    public static <R> R setGroup(AdSignals arg0, String arg1) { return null; }
    public static <R> R setTag(AdSignals arg0, String arg1) { return null; }
    public Object presenceBits1;
    public Object timeMicros;
    public Object presenceBits2;
    public Object durationMicros;
    public Object startTimeMicros;
    public static class Builder {
    }
    public static interface Callback {
    }
}
