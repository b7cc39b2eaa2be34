// Stand-in for the measurement component start/stop hooks (outside code).
package unnamed;

public interface ComponentLifecycle {
    void onStart();

    void onStop();
}
