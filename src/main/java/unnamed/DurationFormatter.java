package unnamed;

import java.util.Locale;

/**
 * Formats a duration in milliseconds as m:ss, or h:mm:ss from one hour on.
 */
public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public final String format(long durationMs) {
        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }
}
