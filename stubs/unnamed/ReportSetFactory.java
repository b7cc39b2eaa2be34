// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ReportSetFactory {
    public ReportSetFactory(SetFactory arg0) {}
}
