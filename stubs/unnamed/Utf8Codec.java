// Stand-in for protobuf's Utf8 incomplete-sequence states (outside code): -1 when the bytes can't start a sequence.
package unnamed;

public final class Utf8Codec {
    public static int incompleteState(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    public static int incompleteStateTwoBytes(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int incompleteStateThreeBytes(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
