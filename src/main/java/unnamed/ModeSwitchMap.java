/*
 * Maps each ResizeKey ordinal to a case number for switching: ordinal 2→1, 0→2, 1→3, 3→4. Entries
 * not set stay 0, and each assignment ignores NoSuchFieldError.
 */
package unnamed;

public final class ModeSwitchMap {

    public static final int[] $SwitchMap$unnamed$ResizeKey = new int[ResizeKey.values().length];

    static {
        try {
            $SwitchMap$unnamed$ResizeKey[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ResizeKey[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ResizeKey[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ResizeKey[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
