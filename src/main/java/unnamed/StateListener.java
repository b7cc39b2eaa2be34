/*
 * A listener for state changes: the opened and play-ready flags, a reset, and result updates,
 * receipts and failures that each carry an AdResult.
 */
package unnamed;

public interface StateListener {
  void onOpenedChanged(boolean isOpened);

  void onReset();

  void onPlayReadyChanged(boolean isPlayReady);

  void onResultUpdated(AdResult result);

  void onResultReceived(AdResult result);

  void onResultFailed(AdResult result);
}
