// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdSignals {
    public int bitField0;
    public String signal;
    public static <R> R setSignal(AdSignals arg0, String arg1) { return null; }
    public Object issuedAtClient;
    public static <R> R setName(AdSignals arg0, String arg1) { return null; }
    public static <R> R setGroup(AdSignals arg0, String arg1) { return null; }
    public static <R> R setTag(AdSignals arg0, String arg1) { return null; }
    public int presenceBits1;
    public Object timeMicros;
    public int presenceBits2;
    public Object durationMicros;
    public Object startTimeMicros;
    public static class Builder extends MessageLite.Builder {
    }
    public static class Callback extends MessageLite.Builder {
    }
}
