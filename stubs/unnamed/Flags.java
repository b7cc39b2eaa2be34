// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Flags {
    public <R> R get(Object arg0) { return null; }
    public <T> T get(Key<T> arg0) { return null; }
    public <T> T a(Key<T> arg0) { return get(arg0); }
    public <T> T get(Flag<T> arg0) { return null; }
}
