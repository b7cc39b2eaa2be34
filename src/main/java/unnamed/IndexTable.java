/*
 * Holds a constant table of the values 1, 2 and 3 in that order.
 */
package unnamed;

public final class IndexTable {
    public static final int[] VALUES = {1, 2, 3};
}
