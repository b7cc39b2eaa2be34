// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface CustomClickListener {
    default void onResult(CustomTemplateAd arg0, String arg1) {  }
}
