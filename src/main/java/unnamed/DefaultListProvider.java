/*
 * Stateless shared task whose start returns CommonUtils.immediateResult wrapping
 * DefaultSignal.INSTANCE, without doing any other work.
 */
package unnamed;

public final class DefaultListProvider implements RetryableTask {
    public static final RetryableTask instance = new DefaultListProvider();

    @Override // unnamed.RetryableTask
    public final FutureResult start() {
        return CommonUtils.immediateResult(DefaultSignal.INSTANCE);
    }
}
