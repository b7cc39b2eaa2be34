package unnamed;

import java.util.List;

/**
 * Immutable record of one log request: two timestamps, client info, the log source as a number and
 * as a name, the events, and a QoS tier. Its equals, hashCode and toString each cover every one of
 * these seven fields.
 */
public final class LogRequest extends AutoValueBase {
    public final ClientInfo clientInfo;
    public final List<LogEvent> logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    /**
     * Arguments are stored by position in the order requestTimeMs, requestUptimeMs, clientInfo,
     * logSource, logSourceName, logEvents, qosTier. Swapping the two longs still compiles but
     * silently changes the record.
     */
    public LogRequest(long j, long j2, ClientInfo clientInfo2, Integer num, String str, List<LogEvent> list, QosTier qosTier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo2;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = list;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The two longs are compared first, then each nullable field in turn. Two nulls count as
        // equal, and a null never equals a non-null value.
        if (obj instanceof AutoValueBase) {
            LogRequest logRequest = (LogRequest) ((AutoValueBase) obj);
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs) {
                ClientInfo clientInfo2 = this.clientInfo;
                if (clientInfo2 == null ? logRequest.clientInfo == null : clientInfo2.equals(logRequest.clientInfo)) {
                    Integer num = this.logSource;
                    if (num == null ? logRequest.logSource == null : num.equals(logRequest.logSource)) {
                        String str = this.logSourceName;
                        if (str == null ? logRequest.logSourceName == null : str.equals(logRequest.logSourceName)) {
                            List<LogEvent> list = this.logEvents;
                            if (list == null ? logRequest.logEvents == null : list.equals(logRequest.logEvents)) {
                                QosTier tier = this.qosTier;
                                if (tier == null ? logRequest.qosTier == null : tier.equals(logRequest.qosTier)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        ClientInfo clientInfo2 = this.clientInfo;
        int i = 0;
        // Each long is folded to an int by XORing its high and low 32 bits. Starting from h =
        // 1000003, each field applies h = (h ^ fieldHash) * 1000003, and the last field skips the
        // multiply. For example, requestTimeMs = 1 gives 1 ^ 1000003 = 1000002 before the first
        // multiply, and int overflow in the multiplies wraps around.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003;
        // Null fields contribute 0, which is consistent with equals treating two nulls as equal.
        int hashCode2 = (hashCode ^ (clientInfo2 == null ? 0 : clientInfo2.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode3 = (hashCode2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode4 = (hashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List<LogEvent> list = this.logEvents;
        int hashCode5 = (hashCode4 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier tier = this.qosTier;
        if (tier != null) {
            i = tier.hashCode();
        }
        return hashCode5 ^ i;
    }

    @Override
    public String toString() {
        // Prints all seven fields in a fixed order inside braces, starting with
        // LogRequest{requestTimeMs=.
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }
}
