// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ScreenFactory implements ValueHolder<Screen> {
    public ScreenFactory(ClientConfig arg0) {}
    public static <R> R provide(ClientConfig arg0) { return null; }
    public Screen get() { return null; }
}
