/*
 * A TimerTask that keeps a shared clock in a Ref.FloatRef and pushes the clock into the filter
 * when the filter is animated.
 */
package unnamed;

import com.daasuu.gpuv.egl.filter.AnimatedFilter;
import com.daasuu.gpuv.egl.filter.VideoFilter;

import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/**
 * Advances an animated export filter's clock by one sixtieth on each tick (the export schedules it
 * every 20 ms), as the preview does.
 */
public final class FilterTimerTask extends TimerTask {
    public final Ref.FloatRef time;
    public final VideoFilter filter;

    public FilterTimerTask(Ref.FloatRef time, VideoFilter filter) {
        this.time = time;
        this.filter = filter;
    }

    @Override
    public void run() {
        time.element += 1f / 60;
        // Filters that are not animated are skipped, but the clock still advances; after 60 ticks
        // it reads 1.0.
        if (filter instanceof AnimatedFilter) {
            ((AnimatedFilter) filter).setTime(time.element);
        }
    }
}
