/*
 * Holds its AdSession only weakly, so the session can be collected while this handler stays
 * registered.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakAdEventListener implements AdEventHandler<Object> {
    public WeakReference<AdSession> targetRef;

    public WeakAdEventListener(AdSession session, SessionOwner owner) {
        this.targetRef = new WeakReference<>(session);
    }

    @Override
    public final void onEvent(Object source, Map<String, String> map) {
        AdSession session = this.targetRef.get();
        // If the session is gone or the name is not "_ac", nothing happens. A missing eventName
        // gives null, and the constant-first equals then yields false.
        if (session != null && "_ac".equals(map.get("eventName"))) {
            session.viewHolder.withView(AdWebView::handleEvent);
        }
    }
}
