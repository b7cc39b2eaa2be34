// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class EnabledBundleSignal implements JsonModifier<android.os.Bundle> {
    public void accept(android.os.Bundle arg0) { }
    public static EnabledBundleSignal INSTANCE = new EnabledBundleSignal();
}
