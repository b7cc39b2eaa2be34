// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Flags {
    public <R> R get(Object arg0) { return null; }
    public <R> R get(Key arg0) { return null; }
    public <R> R get(Flag arg0) { return null; }
}
