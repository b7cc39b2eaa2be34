// Stand-in for protobuf's UnsafeUtil byte-array access (outside code): plain array reads and writes by index.
package unnamed;

public final class UnsafeMemory {
    /**
     * An out-of-range index throws here, while protobuf's Unsafe-based access does no bounds
     * check.
     */
    public static byte getByte(byte[] bytes, long index) {
        return bytes[(int) index];
    }

    public static void putByte(byte[] bytes, long index, byte value) {
        bytes[(int) index] = value;
    }
}
