// Hands on to java.util.Objects under the name the measurement fragments call (null-safe equality).
package unnamed;

import java.util.Objects;

public final class ValueUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
