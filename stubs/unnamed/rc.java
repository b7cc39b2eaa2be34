// Stand-in for the ad library's preconditions.
package unnamed;

public final class rc {
    public static void u(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void h(boolean argument, Object message) {
        if (!argument) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
