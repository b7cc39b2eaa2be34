// Stand-in for the measurement event recorder (outside code): records one event.
package unnamed;

public interface EventRecorder {
    void record(String origin, String name, Object value, long timestamp);
}
