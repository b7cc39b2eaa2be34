/*
 * Runnable that reports an INVALID_AD_UNIT_ID load failure to the loader's request builder, with
 * no further error details.
 */
package unnamed;

public final class InvalidAdUnitTask implements Runnable {
    public final RewardedVideoLoader loader;

    @Override
    public final void run() {
        this.loader.requestBuilder.onAdFailedToLoadRemote(PaintFactory.createAdError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }

    public InvalidAdUnitTask(RewardedVideoLoader rewardedVideoLoader) {
        this.loader = rewardedVideoLoader;
    }
}
