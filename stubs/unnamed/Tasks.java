// Hands on to the libraries (Kotlin, Play services tasks, the log) under the names that the decompiled code calls.
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Tasks {
    public static <T> Lazy<T> B0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> com.google.android.gms.tasks.Task<T> i(Executor executor, Callable<T> callable) {
        return com.google.android.gms.tasks.Tasks.call(executor, callable);
    }

    public static <T> com.google.android.gms.tasks.Task<T> R(T result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static void s4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void y4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void K4(String message) {
        Log.i("Ads", message);
    }

    public static <T> T checkNotNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Base64 without wrapping; web-safe alphabet when asked. */
    public static String encodeBytes(byte[] bytes, boolean webSafe) {
        return android.util.Base64.encodeToString(bytes, webSafe ? android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP : android.util.Base64.NO_WRAP);
    }
}
