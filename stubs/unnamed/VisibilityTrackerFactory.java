// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class VisibilityTrackerFactory {
    public static VisibilityTrackerFactory create(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2, RootViewFactory arg3, ValueHolder arg4) { return null; }
}
