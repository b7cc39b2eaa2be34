/*
 * When run, tells the holder's listener that loading failed with INVALID_AD_UNIT_ID. This lets the
 * failure be reported from another executor.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {
    public final AdLoadCallbackHolder service;

    public ErrorReportTask(AdLoadCallbackHolder service) {
        this.service = service;
    }

    @Override
    public final void run() {
        AdLoadCallbackHolder holder;
        holder = this.service;
        holder.listener.onLoadFailed(SharedUtils.createError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
