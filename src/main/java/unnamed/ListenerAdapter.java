/*
 * Captures one StateInfo; when invoked with a listener, it casts the listener to StateInfoListener
 * and reports that state to it.
 */
package unnamed;

public final class ListenerAdapter implements ListenerInvoker {
    public final StateInfo payload;

    public ListenerAdapter(StateInfo payload) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        StateInfo payload = this.payload;
        ((StateInfoListener) obj).onStateChanged(payload);
    }
}
