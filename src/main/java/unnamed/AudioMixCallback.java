package unnamed;

/**
 * Command callback that only logs progress. Success and failure are ignored.
 */
public final class AudioMixCallback implements MediaCommand.Callback {
    @Override
    public void onSuccess() {
        // empty
    }

    @Override
    public void onFailure(String e) {
        // empty
    }

    @Override
    public void onProgress(double progress) {
        DebugLog.log("progress = " + progress);
    }
}
