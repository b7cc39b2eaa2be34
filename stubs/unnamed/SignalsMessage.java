// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SignalsMessage {
    public int zzdt;
    public Object zzfn;
    public int zzfk;
    public Object zzhk;
    public static class Builder extends MessageLite.Builder {
    }
}
