// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdIdSignal {
    public AdIdSignal() {}
    public AdIdSignal(AdIdClient.Info arg0, Object arg1) {}
}
