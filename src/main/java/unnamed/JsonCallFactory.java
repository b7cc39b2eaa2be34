/*
 * Turns an InitializerImpl executor into a pending JavaScript function call. It registers a
 * CallResultHandler under a fresh id, sends that id and the converted arguments to the named
 * function, and returns the future that was given to the handler.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonCallFactory implements TaskTransform {
    public final Object argument;
    public final JsFunctionCall owner;

    public JsonCallFactory(JsFunctionCall owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final h83 apply(Object obj) {
        try {
            JsFunctionCall owner = this.owner;
            Object argument = this.argument;
            JsExecutor executor = (InitializerImpl) obj;
            if (owner == null) {
                throw null;
            }
            l51 future = new l51<>();
            AdUtils utils = AdServices.instance.utils;
            String id = AdUtils.newId();
            // The handler is registered before callFunction runs, so a result for this id can be
            // matched to its handler.
            CallbackRegistry.shared.register(id, new CallResultHandler(owner, future));
            JSONObject request = new JSONObject();
            request.put("id", id);
            request.put("args", owner.argsConverter.convert(argument));
            executor.callFunction(owner.functionName, request);
            return future;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException from put, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
