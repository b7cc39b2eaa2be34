package unnamed;

/**
 * Shared callback that ignores every value it gets.
 */
public final class NoOpConsumer implements EventCallback {
    public static final EventCallback INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object client) {
    }
}
