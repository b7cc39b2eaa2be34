package unnamed;

/**
 * Callbacks for a title, key-value metadata, a URL, readiness and completion.
 */
public interface PlaybackCallbacks {
    void onTitle(String title);

    void onMetadata(String key, String value);

    void onUrl(String url);

    void onReady();

    void onComplete();
}
