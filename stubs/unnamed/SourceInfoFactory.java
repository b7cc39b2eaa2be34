// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SourceInfoFactory implements ValueHolder<SourceInfo> {
    public SourceInfoFactory(AdScope arg0, ValueHolder arg1, ValueHolder arg2) {}
    public SourceInfo get() { return null; }
}
