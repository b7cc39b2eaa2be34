// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

public class TaskCompletionSource<T> extends l51<T> {
    public <R> R setResult(T arg0) { return null; }
    public <R> R setResult(JSONObject arg0) { return null; }
    public <R> R setException(ResponseException arg0) { return null; }
}
