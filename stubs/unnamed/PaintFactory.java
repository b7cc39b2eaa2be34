// Stands in for Kotlin's string-template helpers (StringBuilder) under the decompiled name.
package unnamed;

public final class PaintFactory {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
