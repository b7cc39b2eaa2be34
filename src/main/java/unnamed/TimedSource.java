/*
 * Source that reports its current time through getTimeUs.
 */
package unnamed;

public interface TimedSource {
    long getTimeUs();
}
