package unnamed;

/**
 * String builder helpers of the models' toString.
 */
public final class PaintFactory {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
