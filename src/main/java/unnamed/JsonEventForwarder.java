/*
 * Bridges a JSON callback to a TaskCompletionSource: a failure message fails the task with a
 * ResponseException, and a JSON object completes it with that object.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEventForwarder implements JsonResultListener {
    public final TaskCompletionSource delegate;

    public JsonEventForwarder(TaskCompletionSource taskCompletionSource) {
        this.delegate = taskCompletionSource;
    }

    @Override
    public final void onFailure(String str) {
        this.delegate.setException(new ResponseException(str));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.delegate.setResult(jSONObject);
    }
}
