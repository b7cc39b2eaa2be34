package unnamed;

/**
 * Receives a produced value together with the source that produced it.
 */
public interface ValueReceiver {
    void onResult(ResultSource source, Object value);
}
