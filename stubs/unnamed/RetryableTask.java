// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface RetryableTask<T> {
    default <R> R provide() { return null; }
    default <R> R produce() { return null; }
    default <R> R createSignals() { return null; }
    default <R> R getTask() { return null; }
    default void a(Object arg0) {  }
    default <R> R fetch() { return null; }
    default <R> R start() { return null; }
    default <R> R create() { return null; }
}
