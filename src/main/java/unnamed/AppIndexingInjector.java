/*
 * Merges a stored JSON object into the "content_info" object of each JSON document passed to
 * accept. A JSONException stops the merge and only logs a warning, so keys already copied stay in
 * place.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingInjector implements JsonModifier {
    public final JSONObject indexingJson;
    
    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONObject jsonObject = JsonUtils.getJsonObject(jSONObject, "content_info");
            JSONObject jSONObject2 = this.indexingJson;
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // put replaces any existing value under the same key, so the injected values win
                // over what the document already had.
                jsonObject.put(next, jSONObject2.get(next));
            }
        } catch (JSONException unused) {
            Logger.warn("Failed putting app indexing json.");
        }
    }
    
    public AppIndexingInjector(JSONObject jSONObject) {
        this.indexingJson = jSONObject;
    }
}
