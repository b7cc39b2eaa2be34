// Hands on to StringBuilder under the name that the decompiled code calls (inlined Kotlin string templates).
package unnamed;

public final class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String start, int value) {
        return start + value;
    }
}
