// Stand-in for a Mobile Ads SDK class that is not rebuilt: the futures library's already-failed future.
package unnamed;

public class ResultFutures {
    public static class Failed<T> extends ListenableResult<T> {
        public Failed(Throwable error) {}
    }
}
