// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;
import org.json.JSONObject;

public class JsonUtils {
    public static <R> R getJsonObject(JSONObject arg0, String arg1) { return null; }
    public static JSONObject child(JSONObject arg0, String arg1) { return arg0.optJSONObject(arg1) != null ? arg0.optJSONObject(arg1) : new JSONObject(); }
    public JSONObject mapToJson(Map arg0) throws org.json.JSONException { return new JSONObject(arg0); }
}
