// Stand-in for a Mobile Ads SDK static helper: hands on to java.util.Objects.
package unnamed;

import java.util.Objects;

public class Utils {
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
