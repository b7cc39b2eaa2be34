// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

public interface JsExecutor {
    default void callFunction(Object name, JSONObject request) {}
}
