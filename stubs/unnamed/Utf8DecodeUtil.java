// Stand-in for protobuf's Utf8.DecodeUtil (outside code): decodes one UTF-8 sequence into chars.
package unnamed;

public final class Utf8DecodeUtil {
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    public static void decodeTwoBytes(byte b1, byte b2, char[] out, int pos) {
        if (b1 < -62 || b2 > -65) {
            throw Utf8Exceptions.malformedInput();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    public static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) {
        if (b2 > -65 || (b1 == -32 && b2 < -96) || (b1 == -19 && b2 >= -96) || b3 > -65) {
            throw Utf8Exceptions.malformedInput();
        }
        out[pos] = (char) (((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
    }

    public static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) {
        if (b2 > -65 || (((b1 << 28) + (b2 + 112)) >> 30) != 0 || b3 > -65 || b4 > -65) {
            throw Utf8Exceptions.malformedInput();
        }
        int codePoint = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }
}
