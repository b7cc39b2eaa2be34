/*
 * An immutable wrapper around a list of log requests, with equality, hashing and text based on
 * that list.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    public final List<AutoValueBase> logRequests;

    /**
     * Rejecting null here lets equals, hashCode and toString use the list without null checks.
     */
    public BatchedLogRequest(List<AutoValueBase> list) {
        if (list != null) {
            this.logRequests = list;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractBatchedLogRequest) {
            return this.logRequests.equals(((BatchedLogRequest) ((AbstractBatchedLogRequest) obj)).logRequests);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, an empty list hashes to 1, and 1 ^ 1000003 gives 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.logRequests);
        // The capacity is a hint only; the builder grows as needed.
        StringBuilder sb = new StringBuilder(valueOf.length() + 26);
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
