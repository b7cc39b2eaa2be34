/*
 * Value class around one long, nextRequestWaitMillis, with equality, hashing and text form built
 * from that value alone.
 */
package unnamed;

public final class LogResponse extends AbstractLogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AbstractLogResponse)) {
            return false;
        } else {
            AbstractLogResponse that = (AbstractLogResponse) o;
            return this.nextRequestWaitMillis == ((LogResponse) that).nextRequestWaitMillis;
        }
    }

    @Override
    public int hashCode() {
        long $value = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low halves, then XORs with 1000003;
        // for example 1000 gives 1000003 ^ 1000 = 999851.
        return 1000003 ^ (int) ($value ^ ($value >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = PaintFactory.newBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
