/*
 * Gives an elapsed time and answers whether a given duration counts as expired.
 */
package unnamed;

public interface ExpiryClock {
    long getElapsedTime();

    boolean isExpired(long duration);
}
