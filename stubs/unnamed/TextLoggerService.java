// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;
import org.json.JSONObject;

public interface TextLoggerService {
    default void recordEvent(String arg0, Map arg1) {  }
    void evaluate(String arg0);
    void destroy();
    boolean isDestroyed();
    JsSession getWebViewClient();
    void setJsListener(String arg0, Initializer<? super InitializerImpl> arg1);
    void addJsListener(String arg0, Initializer<? super InitializerImpl> arg1);
    default void postJsonMessage(String arg0, JSONObject arg1) {  }
    default void emitJson(String arg0, JSONObject arg1) {  }
}
