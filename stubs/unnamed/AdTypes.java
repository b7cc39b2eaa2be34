// Stand-in for the Mobile Ads SDK ad format enum: the one format its providers hand out.
package unnamed;

public final class AdTypes {
    private AdTypes() {}

    public enum Format {
        INTERSTITIAL
    }
}
