// Hands on to the Kotlin standard library under its obfuscated names.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class ri0 {
    public static <T> Lazy<T> B0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int W0(float value) {
        return MathKt.roundToInt(value);
    }

    public static void m1() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void n1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T v2(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
