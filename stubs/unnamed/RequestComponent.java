// Stand-in for a Mobile Ads SDK type that is not rebuilt: a per-request component that gives its loader.
package unnamed;

public interface RequestComponent<AdT> {
    AdLoader adLoader();
}
