// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

public class JsonFiller {
    public <R> R fill(Object arg0, Object arg1, JSONObject arg2) { return null; }
}
