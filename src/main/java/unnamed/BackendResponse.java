/*
 * Immutable value that pairs a non-null response status with a wait in milliseconds before the
 * next request. It has value equality, hashing and a readable string form.
 */
package unnamed;

public final class BackendResponse extends ResponseBase {

    public final ResponseBase.Status status;

    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseBase.Status status, long nextRequestWaitMillis) {
        // A null status is rejected here with NullPointerException, so equals and hashCode can
        // call methods on status without checking it.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResponseBase)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) ((ResponseBase) obj);
        return this.status.equals(backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
    }

    public int hashCode() {
        int hashCode = this.status.hashCode();
        long j = this.nextRequestWaitMillis;
        // Mixes both fields with XOR and multiplication by 1000003. The long is folded into an int
        // by XORing its high 32 bits into its low ones.
        return ((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        StringBuilder y = PaintFactory.newBuilder("BackendResponse{status=");
        y.append(this.status);
        y.append(", nextRequestWaitMillis=");
        y.append(this.nextRequestWaitMillis);
        y.append("}");
        return y.toString();
    }
}
