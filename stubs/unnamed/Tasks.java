// Hands on to the libraries (Kotlin, Play services tasks, the log) under the names that the decompiled code calls.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Most methods forward their arguments unchanged to Kotlin's collections, math, lazy and coroutine
 * helpers, Play services Tasks, android.util.Log or android.util.Base64, so they behave as those
 * libraries do. The log helpers all use the tag Ads. The Activity helpers only forward to
 * Navigation.startScreen or Navigation.finishWithResult.
 */
public final class Tasks {
    public static <T> Lazy<T> B0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> bind(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static long toDurationMs(float value) {
        return MathKt.roundToLong(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's launch with its default context and start; the mask and marker are default-argument residue. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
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

    // The navigation helpers under their decompiled names hand on to unnamed.Navigation. The
    // trailing mask and marker are Kotlin's default-argument residue.

    public static void openActivity(Activity host, Activity target, Bundle bundle, Integer requestCode, int mask) {
        Navigation.startScreen(host, target, bundle, requestCode);
    }

    public static void openActivity(Activity host, Activity target, Bundle bundle) {
        Navigation.startScreen(host, target, bundle, null);
    }

    public static void startActivity(Activity host, Activity target, Bundle bundle, Integer requestCode, int mask) {
        Navigation.startScreen(host, target, bundle, requestCode);
    }

    public static void startActivity(Activity host, Activity target, int requestCode, Bundle bundle, Object marker, int mask) {
        Navigation.startScreen(host, target, bundle, requestCode);
    }

    public static void launchScreen(Activity host, Activity target, Bundle bundle, Integer requestCode, int mask) {
        Navigation.startScreen(host, target, bundle, requestCode);
    }

    public static void openActivity(Activity activity, Bundle bundle) {
        Navigation.finishWithResult(activity, bundle);
    }

    public static void openScreen(Activity activity, Bundle bundle) {
        Navigation.finishWithResult(activity, bundle);
    }

    public static void startActivityWithBundle(Activity activity, Bundle bundle) {
        Navigation.finishWithResult(activity, bundle);
    }

    public static void finishWithResult(Activity activity, Bundle bundle) {
        Navigation.finishWithResult(activity, bundle);
    }

    public static void openOldSlideshow(Activity activity, Bundle bundle) {
        Navigation.finishWithResult(activity, bundle);
    }

    public static <T> T checkNotNull(T value, String message) {
        // A null value throws NullPointerException carrying the message, the same result as
        // checkNotNull in SharedUtils.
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

    /** An ad future that is already done with this value. */
    public static <T> Task<T> immediate(T value) {
        Task<T> task = new Task<>();
        task.value = value;
        return task;
    }

    public static <T> Task<T> forResult(T value) {
        return immediate(value);
    }

    /** The ad future with a time limit; no timer is kept here, so the same future is handed back. */
    public static Task withTimeout(Task future, long timeout, java.util.concurrent.TimeUnit unit, Object scheduler) {
        return future;
    }

    /** Runs the callable on the executor; the returned future holds its result. */
    public static <T> java.util.concurrent.FutureTask<T> submit(Callable<T> callable, Executor executor) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(callable);
        // FutureTask catches any exception from the callable, and get later rethrows it wrapped in
        // ExecutionException; with an executor that runs tasks inline, the task is already
        // finished when it is returned.
        executor.execute(task);
        return task;
    }

    /** Hands a named JSON message to the page of the ad web view. */
    public static void sendJson(TextLoggerService view, String name, org.json.JSONObject json) {
        sendMessage(view, name, json.toString());
    }

    public static void sendMessage(TextLoggerService view, String name, String json) {
        // JSONObject.quote escapes and quotes only the name; json is spliced in as given, so it
        // must already be valid script text.
        view.evaluate("receiveMessage(" + org.json.JSONObject.quote(name) + "," + json + ");");
    }
}
