/*
 * Retry settings: the timeout starts at 2500 milliseconds, the attempt count starts at zero, at
 * most one attempt is allowed and the multiplier is 1.0.
 */
package unnamed;

public final class RetryPolicy {
    public int currentAttempt;
    public int timeoutMillis = 2500;
    public final int maxAttempts;
    public final float backoffMultiplier;

    public RetryPolicy() {
        maxAttempts = 1;
        backoffMultiplier = 1.0F;
    }
}
