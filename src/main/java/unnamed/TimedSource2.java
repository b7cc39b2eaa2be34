/*
 * Contract for a timed source that reports readiness, gives a duration, and skips to a time, with
 * times as long Us values.
 */
package unnamed;

public interface TimedSource2 {
    boolean isReady();

    long getDurationUs();

    long skipTo(long timeUs);
}
