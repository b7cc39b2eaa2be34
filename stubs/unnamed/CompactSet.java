// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CompactSet {
    public static // 12 is the starting capacity, close to the nine single entries plus the contents of three
        // sets. More entries still fit.
        CompactSetBuilder builderWithCapacity(int arg0) { return null; }
}
