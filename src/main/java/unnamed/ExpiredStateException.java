/*
 * An IllegalStateException whose constructor keeps none of its three arguments.
 */
package unnamed;

public final class ExpiredStateException extends IllegalStateException {
    public ExpiredStateException(StateSnapshot stateSnapshot, int i, long j) {
    }
}
