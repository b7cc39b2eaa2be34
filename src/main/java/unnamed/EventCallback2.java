/*
 * Callback with a failure path taking an error string, and a success path taking an event name and
 * a JSON root.
 */
package unnamed;

import org.json.JSONObject;

public interface EventCallback2 {
    void onFailure(String error);

    void onSuccess(String eventName, JSONObject rootNode);
}
