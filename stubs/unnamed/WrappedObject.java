// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class WrappedObject {
    public static Stub Stub;
    public static <R> R unwrap(WrappedObjectApi arg0) { return null; }
}
