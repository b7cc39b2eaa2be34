package unnamed;

import java.util.Locale;

/**
 * Writes a length in milliseconds as mm:ss, or H:mm:ss from one hour on.
 */
public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();
    public static final DurationFormatter instance = INSTANCE;

    public static String formatDuration(Number durationMs) {
        return INSTANCE.format(durationMs.longValue());
    }

    public final String format(long durationMs) {
        long seconds = durationMs / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
