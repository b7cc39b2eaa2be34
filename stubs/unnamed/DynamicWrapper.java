// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DynamicWrapper<T> extends AdObject2 {
    public final T value;
    public DynamicWrapper(T arg0) { this.value = arg0; }
    public static Object unwrap(AdObject2 arg0) { return arg0 instanceof DynamicWrapper ? ((DynamicWrapper) arg0).value : null; }
}
