/*
 * Identity converter between objects and JSONObject. toJson only casts, so any other type throws
 * ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectConverter implements ToJsonConverter, FromJsonConverter {

    @Override
    public final JSONObject toJson(Object value) {
        return (JSONObject) value;
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return json;
    }
}
