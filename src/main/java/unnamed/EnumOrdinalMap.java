/*
 * Builds a static table keyed by MessageBuilder.Operation ordinal that holds case numbers 1 to 7.
 * Any ordinal that is not set keeps the value 0.
 */
package unnamed;

public final class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // The array is sized by Operation.allValues(), so there must be at least seven values or
        // the stores below throw ArrayIndexOutOfBoundsException.
        ordinalMap = new int[MessageBuilder.Operation.allValues().length];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
