// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface AdapterCreatorApi {
    SecondaryAdapterApi createSecondaryAdapter(String arg0);
    MediationAdapterApi createAdapter(String arg0);
    boolean isAdapterAvailable(String arg0);
}
