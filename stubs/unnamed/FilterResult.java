// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.ArrayList;

public class FilterResult {
    public FilterResult() {}
    public FilterResult(FilterHolder arg0, ArrayList arg1) {}
}
