/*
 * Callable that creates a fresh JSONObject, lets the request's filler populate it from the
 * request's context and parameters, and wraps it in an AppIndexingInjector. With a null filler the
 * object stays empty.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonBuildTask implements Callable {
    public final JsonBuildRequest request;

    public JsonBuildTask(JsonBuildRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        JsonBuildRequest request = this.request;
        JSONObject json = new JSONObject();
        JsonFiller filler = request.filler;
        if (filler != null) {
            filler.fill(request.context, request.parameters, json);
        }
        return new AppIndexingInjector(json);
    }
}
