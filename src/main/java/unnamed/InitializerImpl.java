/*
 * Combines JsBridge and EventCallback2 with per-event-name adding and removing of Initializer
 * listeners.
 */
package unnamed;

public interface InitializerImpl extends JsBridge, EventCallback2 {
    void subscribe(String eventName, Initializer<? super InitializerImpl> listener);

    void unsubscribe(String eventName, Initializer<? super InitializerImpl> listener);
}
