// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdSizeDelegate {
    public AdSizeDelegate() {}
    public AdSizeDelegate(int arg0, int arg1) {}
    public String description;
}
