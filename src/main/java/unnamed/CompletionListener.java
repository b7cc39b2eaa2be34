package unnamed;

/**
 * A no-argument callback, onComplete, that implementers use to signal completion.
 */
public interface CompletionListener {
    void onComplete();
}
