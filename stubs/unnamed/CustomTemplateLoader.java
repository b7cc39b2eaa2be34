// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CustomTemplateLoader {
    public CustomTemplateAd.Listener listener;
    public static CustomTemplateAd wrapAd(CustomTemplateLoader arg0, CustomTemplateAd arg1) { return null; }
}
