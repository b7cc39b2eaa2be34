// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Shared {
    public <R> R register(String arg0, CallResultHandler arg1) { return null; }
}
