/*
 * Adds a parental_controls object, converted from the stored Bundle, under device.play_store of a
 * JSON request. When the bundle is null the JSON is left unchanged.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsJsonAdder implements JsonModifier {

    public Bundle bundle;

    public ParentalControlsJsonAdder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // unnamed.JsonModifier
    public final void accept(Object obj) {
        JSONObject json = (JSONObject) obj;
        Bundle bundle = this.bundle;
        if (bundle != null) {
            try {
                JsonUtils.child(JsonUtils.child(json, "device"), "play_store").put("parental_controls", AdServices.instance.utils.bundleToJson(bundle));
            } catch (JSONException unused) {
                Logger.logError("Failed putting parental controls bundle.");
            }
        }
    }
}
