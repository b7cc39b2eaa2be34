// Hands on to kotlin.jvm.internal.Intrinsics under the names that the decompiled code calls (areEqual and
// checkNotNull as in unnamed.Intrinsics).
package unnamed;

public final class NullChecks extends Intrinsics {
    public static void checkParameterNotNull(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
