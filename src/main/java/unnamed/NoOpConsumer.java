/*
 * A shared ClientConsumer whose accept does nothing with the client it is given.
 */
package unnamed;

public final class NoOpConsumer implements ClientConsumer {
    public static final ClientConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object client) {
    }
}
