/*
 * Writes the held id list into a JSON object under "eid" as one comma-joined string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsAppender implements JsonModifier {
	public List<String> ids;

	public ExperimentIdsAppender(List<String> list) {
		this.ids = list;
	}

	@Override
	public final void accept(Object o) {
		JSONObject json = (JSONObject) o;
		try {
			// Ids ["a","b"] become "a,b". A JSON failure is only logged and the object is left
			// without the key.
			json.put("eid", TextUtils.join(",", this.ids));
		} catch (JSONException e) {
			Logger.log("Failed putting experiment ids.");
		}
	}
}
