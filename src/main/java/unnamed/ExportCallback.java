/*
 * Progress callback for an export task. Progress is only logged, and on success the exported file
 * becomes the view model's selected song.
 */
package unnamed;

import com.melmelor.videomaker.model.Song;

public final class ExportCallback implements FfmpegTask.ProgressCallback {
    public final FfmpegTask.Builder builder;
    public final MusicPlayerViewModel viewModel;
    public final String outputPath;

    public ExportCallback(FfmpegTask.Builder builder, MusicPlayerViewModel viewModel, String outputPath) {
        this.builder = builder;
        this.viewModel = viewModel;
        this.outputPath = outputPath;
    }

    @Override
    public void onProgress(double progress) {
        FfmpegLog.debug("progress = " + progress);
    }

    @Override
    public void onSuccess() {
        Song currentSong;
        Song currentSong2;

        // The new song takes its path from the export, its duration from the builder, and its name
        // and author from the current song. String.valueOf turns a missing current song into the
        // text "null".
        Song song = new Song(
                this.outputPath,
                builder.totalDuration,
                String.valueOf((currentSong = viewModel.currentSong) != null ? currentSong.name : null),
                String.valueOf((currentSong2 = viewModel.currentSong) != null ? currentSong2.author : null),
                0L,
                0L,
                false,
                false,
                240);

        viewModel.selectedSong.postValue(song);
    }

    @Override
    public void onFailure(String message) {
    }
}
