// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SizeSpec {
    public SizeSpec() {}
    public SizeSpec(int arg0, int arg1, int arg2) {}
}
