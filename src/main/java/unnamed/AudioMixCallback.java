/*
 * Callback for the audio mix command that only logs progress values. Success and failure are both
 * ignored.
 */
package unnamed;

public final class AudioMixCallback implements FfmpegTask.ProgressCallback {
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
        FfmpegLog.debug("progress = " + progress);
    }
}
