// Stand-in for the Mobile Ads signal built from the advertising-info source (outside code): what RequestQueueFactory
// provides; it is only held and fetches nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AdInfoSignal {
    public AdInfoSignal(AdInfoSource source, Context context, ScheduledExecutorService scheduler, Executor executor, int mode) {
    }
}
