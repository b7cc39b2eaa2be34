// Stand-in for the measurement service that logs an event (outside code).
package unnamed;

import android.os.Bundle;

public interface MeasurementRecorder {
    void logEvent(String origin, String name, long timestampMillis, Bundle params, boolean internal, boolean authorized, boolean realtime, String sessionId);
}
