/*
 * Converts between seconds and milliseconds while passing the unset marker (Long.MIN_VALUE + 1)
 * through unchanged. It also holds an SDK-dependent size constant and an all-zero UUID.
 */
package unnamed;

import java.util.UUID;

public final class TimeUtil
{
    public static final int DEFAULT_SIZE;
    public static final UUID ZERO_UUID;
    
    static {
        // DEFAULT_SIZE is 1020 below SDK 23 and 6396 from SDK 23 on, fixed when the class loads.
        DEFAULT_SIZE = ((BuildInfo.sdkInt < 23) ? 1020 : 6396);
        ZERO_UUID = new UUID(0L, 0L);
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }
    
    // The unset marker is passed through unchanged
    public static long toMillis(final long value) {
        if (value == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // For example, toMillis(5) returns 5000.
        return 1000L * value;
    }
    
    public static long toSeconds(final long value) {
        if (value == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Integer division truncates toward zero: toSeconds(1999) is 1 and toSeconds(-1999) is -1.
        return value / 1000L;
    }
}
