/*
 * Table from each ProtoBuilderBase.Operation ordinal to a small case number. It is sized by the
 * number of operations, so any ordinal can index it.
 */
package unnamed;

public final class OrdinalIndexMap {
    public static final int[] ordinalMap = new int[ProtoBuilderBase.Operation.allValues().length];

    static {
        // Ordinals get the numbers 1 to 7 in the order listed, so ordinal 3 maps to 1 and ordinal
        // 0 maps to 6. Any ordinal not listed reads 0. Each write sits in its own try, so one
        // failure does not stop the rest.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
