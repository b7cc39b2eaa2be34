// Stand-in for the old ExoPlayer MediaPeriod.Callback (outside code): the type a period's prepare takes.
package unnamed;

/**
 * This interface is empty in the stub, unlike ExoPlayer's MediaPeriod.Callback, which declares
 * onPrepared and inherits onContinueLoadingRequested.
 */
public interface MediaPeriodCallback {
}
