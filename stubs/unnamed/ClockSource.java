// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ClockSource {
    public <R> R submit(BundleMergeTask arg0) { return null; }
    public <R> R submit(ConfigSignalCallable arg0) { return null; }
    public <R> R submit(ContextSignalTask arg0) { return null; }
    public <R> R submit(IntentSignalTask arg0) { return null; }
    public <R> R submit(PreferenceBundleTask arg0) { return null; }
    public <R> R submit(TemplateFactory arg0) { return null; }
}
