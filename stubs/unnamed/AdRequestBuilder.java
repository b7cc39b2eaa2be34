// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdRequestBuilder<T> {
    public Object adUnitId;
    public Object adSize;
    public Object adRequest;
    public AdRequestConfig build() { return null; }
}
