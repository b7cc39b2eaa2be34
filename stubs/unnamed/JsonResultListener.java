// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

public interface JsonResultListener {
    void onFailure(String arg0);
    default void onSuccess(JSONObject arg0) {  }
}
