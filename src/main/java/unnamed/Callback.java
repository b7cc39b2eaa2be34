/*
 * Single-method listener that receives one EventData object per event.
 */
package unnamed;

public interface Callback {
    void onEvent(EventData eventData);
}
