/*
 * Adapts a single fixed payload into a ListenerInvoker that passes that payload to each
 * PayloadListener it is invoked with.
 */
package unnamed;

public final class ArgCaller implements ListenerInvoker {
    public final EventPayload target;

    public ArgCaller(EventPayload payload) {
        this.target = payload;
    }

    @Override
    public final void invoke(Object obj) {
        ((PayloadListener) obj).onEvent(this.target);
    }
}
