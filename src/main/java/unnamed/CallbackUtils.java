package unnamed;

public final class CallbackUtils {
    /**
     * Does nothing. The observer is neither stored nor called.
     */
    public static void register(EventSource.Observer observer) {
    }
}
