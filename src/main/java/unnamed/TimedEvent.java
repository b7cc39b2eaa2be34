/*
 * Record of one timed event by category and action, with a timestamp, an optional repeat interval
 * and a mutable fired flag that starts false.
 */
package unnamed;

public final class TimedEvent {
    public final String category;
    public final String action;
    public final long timestampMs;
    public final long intervalMs;
    public final boolean repeating;
    public boolean fired;

    public TimedEvent(String category, String action, long timestampMs, boolean repeating, long intervalMs) {
        this.category = category;
        this.action = action;
        this.timestampMs = timestampMs;
        this.fired = false;
        this.repeating = repeating;
        this.intervalMs = intervalMs;
    }

    /**
     * One-shot form: not repeating, with an interval of 0.
     */
    public TimedEvent(String category, String action, long timestampMs) {
        this(category, action, timestampMs, false, 0);
    }
}
