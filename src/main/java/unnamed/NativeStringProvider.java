/*
 * Factory that always supplies the constant string "native"; get simply calls the static provide.
 */
package unnamed;

public final class NativeStringProvider implements Factory {
    public static String provide() {
        PaintFactory.checkNotNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }

    @Override
    public final Object get() {
        return provide();
    }
}
