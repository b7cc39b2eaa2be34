/*
 * Reports an invalid ad unit id error to the owner's listener when run.
 */
package unnamed;

public final class ErrorReportRunnable implements Runnable {
	public final ErrorHandlerOwner owner;

	public ErrorReportRunnable(ErrorHandlerOwner errorHandlerOwner) {
		this.owner = errorHandlerOwner;
	}

	@Override
	public final void run() {
		this.owner.listener.onError(AdUtils.buildError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
	}
}
