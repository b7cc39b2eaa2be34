// Stand-in for datatransport's CreationContextFactory (outside code): built from a context and two clocks.
package unnamed;

import android.content.Context;

public class ClockContext {
    public ClockContext(Context context, TimedSource wallClock, TimedSource monotonicClock) {
    }
}
