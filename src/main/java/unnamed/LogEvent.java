/*
 * Value type for a logged event that holds timestamps, an optional event code, optional extension
 * payloads and network information. equals, hashCode and toString cover all seven fields. They
 * compare the byte array by content and treat a null field as equal only to null. The nested
 * Builder holds the same fields in boxed, nullable form.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends EventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase event = (EventBase) obj;
            LogEvent other = (LogEvent) event;
            Integer num;
            String str;
            // Arrays.equals compares sourceExtension by content, so two separate arrays with the
            // same bytes match, and two nulls also match.
            if (this.eventTimeMs == other.eventTimeMs
                    && ((num = this.eventCode) == null ? other.eventCode == null : num.equals(other.eventCode))
                    && this.eventUptimeMs == other.eventUptimeMs
                    && Arrays.equals(this.sourceExtension, other.sourceExtension)
                    && ((str = this.sourceExtensionJsonProto3) == null ? other.sourceExtensionJsonProto3 == null : str.equals(other.sourceExtensionJsonProto3))
                    && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                NetworkConnectionInfo networkConnectionInfo2 = this.networkConnectionInfo;
                NetworkConnectionInfo networkConnectionInfo = other.networkConnectionInfo;
                // A null networkConnectionInfo matches only another null; otherwise the comparison
                // is delegated to NetworkConnectionInfo.equals.
                if (networkConnectionInfo2 == null) {
                    if (networkConnectionInfo == null) {
                        return true;
                    }
                } else if (networkConnectionInfo2.equals(networkConnectionInfo)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        long j = this.eventTimeMs;
        // Fields are folded in order by XOR and then multiplication by 1000003, starting from
        // 1000003. A long contributes its high and low 32 bits XORed together, so both 1 and 1L <<
        // 32 contribute 1.
        int hashCode = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        long j1 = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content to match Arrays.equals in equals, and a null
        // array hashes to 0.
        hashCode = ((hashCode ^ (int) (j1 ^ (j1 >>> 32))) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        hashCode = (hashCode ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long j2 = this.timezoneOffsetSeconds;
        // The last field is XORed in with no multiplication after it.
        return ((((int) (j2 ^ (j2 >>> 32))) ^ hashCode) * 1000003) ^ (this.networkConnectionInfo != null ? this.networkConnectionInfo.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // The byte array is printed element by element through Arrays.toString, and null fields
        // appear as "null".
        StringBuilder sb = PaintFactory.newStringBuilder("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(Arrays.toString(this.sourceExtension));
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * The byte array is stored by reference, so a caller that changes it afterwards also changes
     * this event's equality and hash.
     */
    public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkConnectionInfo networkConnectionInfo2) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = networkConnectionInfo2;
    }
    
    /**
     * Boxed types let an unset field be null, which is different from zero.
     */
    public static final class Builder extends EventBase.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
    }
}
