// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewHolderFactory implements ValueHolder<AdViewHolder> {
    public AdViewHolderFactory(AdWebHost arg0, ValueHolder arg1, ValueHolder arg2) {}
    public static AdViewHolderFactory create(Provider arg0, Provider arg1, Provider arg2, Provider arg3, Provider arg4, Provider arg5, Provider arg6, AdViewFactory arg7, Provider arg8, Provider arg9, Provider arg10) { return null; }
    public AdViewHolder get() { return null; }
}
