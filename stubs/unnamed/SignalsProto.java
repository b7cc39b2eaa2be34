// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SignalsProto {
    public int zzfk;
    public Object zzhj;
    public Object zzho;
    public Object zzhp;
    public static <R> R N(SignalsProto arg0, String arg1) { return null; }
    public static class Builder extends MessageLite.Builder {
    }
}
