/*
 * Runs a hidden WebView, built by WebViewFactory, as a JavaScript bridge. Events and JSON go out
 * through the Tasks helpers, with this handler as the target. Scripts are evaluated on the main
 * thread. Listeners registered by name are adapted so their Initializer receives the wrapped
 * WebView. destroy and isDestroyed pass straight to the wrapped view.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class AdWebViewHandler implements TextLoggerService, JsBridge {
    public final WebViewWrapper adWebView;

    public AdWebViewHandler(Context context, zzayt zzaytVar, ClickSignals signals) {
        // The view is built with the default size, an empty string and a new EventTracker; most of
        // the other optional arguments are null.
        this.adWebView = WebViewFactory.create(context, WebViewSize.defaultSize(), "", false, false, signals, null, zzaytVar, null, null, new EventTracker(), null, null);
        // setWillNotDraw(true) tells Android the view does no drawing of its own, so its onDraw is
        // skipped.
        this.adWebView.getView().setWillNotDraw(true);
    }

    public static void runOnUiThread(Runnable runnable) {
        AppComponents components = AppComponents.instance;
        ThreadChecker checker = components.threadChecker;
        // On the main thread the runnable runs at once, before this method returns; from any other
        // thread it is posted to the UI handler and runs later, without the caller waiting.
        if (checker.isMainThread()) {
            runnable.run();
        } else {
            UiThread.handler.post(runnable);
        }
    }

    @Override
    public final void recordEvent(String str, Map map) {
        JSONObject jSONObject;
        try {
            jSONObject = AdServices.INSTANCE.jsonUtils.mapToJson(map);
        } catch (JSONException unused) {
            // If the map cannot be converted to JSON, the error is logged and nothing is sent for
            // this event.
            Tasks.logError("Could not convert parameters to JSON.");
            return;
        }
        Tasks.sendJson(this, str, jSONObject);
    }

    @Override
    public final void evaluate(String str) {
        // Evaluation always goes through runOnUiThread, because Android WebView calls are made on
        // the main thread.
        runOnUiThread(new EvaluateScriptTask(this, str));
    }

    @Override
    public final void destroy() {
        this.adWebView.destroy();
    }

    @Override
    public final boolean isDestroyed() {
        return this.adWebView.isDestroyed();
    }

    @Override
    public final JsSession getWebViewClient() {
        return new JsSessionImpl(this);
    }

    @Override
    public final void setJsListener(String str, Initializer<? super InitializerImpl> initializer) {
        this.adWebView.setListener(str, new JsListenerWrapper(initializer));
    }

    @Override
    public final void addJsListener(String str, Initializer<? super InitializerImpl> initializer) {
        // The lambda ignores the sender object and passes the wrapped WebView, with the message
        // map, to the initializer.
        this.adWebView.addListener(str, (obj, map) -> initializer.initialize(this.adWebView, map));
    }

    @Override
    public final void postJsonMessage(String str, JSONObject jSONObject) {
        // A null payload is sent as an empty object, so the message text is "{}" rather than a
        // null string.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        Tasks.sendMessage(this, str, jSONObject.toString());
    }

    @Override
    public final void emitJson(String str, JSONObject jSONObject) {
        Tasks.sendJson(this, str, jSONObject);
    }
}
