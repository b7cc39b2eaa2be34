// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

public interface ToJsonConverter {
    default JSONObject toJson(Object arg0) { return null; }
    default Object fromJson(JSONObject arg0) { return null; }
}
