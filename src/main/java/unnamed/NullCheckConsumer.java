/*
 * Listener invoker that only checks its argument: a null listener throws NullPointerException and
 * any other listener does nothing.
 */
package unnamed;

public final class NullCheckConsumer implements ListenerInvoker {
    public static final ListenerInvoker INSTANCE = new NullCheckConsumer();

    @Override
    public final void invoke(Object obj) {
        if (((AdEventSource.Listener) obj) == null) {
            throw null;
        }
    }
}
