// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class MessageLite {
    public Object zzfk;
    public Object zzgz;
    public Object zzha;
    public static class Builder {
    }
}
