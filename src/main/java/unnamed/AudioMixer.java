/*
 * Listener for a media composition task. When the task succeeds and the owner has a song selected,
 * it starts an FFmpeg command that mixes the composed audio with the song and writes the result to
 * a new file in external storage. Progress is only logged and failure is ignored.
 */
package unnamed;

import android.os.Environment;

import com.daasuu.gpuv.composer.MediaTask;
import com.melmelor.videomaker.model.Song;

import java.io.File;

public final class AudioMixer implements MediaTask.Listener {
    public final EffectVideoViewModel owner;
    public final String audioPath;

    public AudioMixer(EffectVideoViewModel owner, String audioPath) {
        this.owner = owner;
        this.audioPath = audioPath;
    }

    @Override
    public void onProgress(double progress) {
        FfmpegLog.debug("progress = " + progress);
    }

    @Override
    public void onFailure(Exception e) {
        // empty
    }

    @Override
    public void onSuccess() {
        String outputFile;
        // With no song selected the mix step is skipped entirely.
        if (owner.mSong == null) {
            return;
        }

        // The file name joins "test", the current time in milliseconds and "audio.mp4", so a run
        // at 1000 ms writes test1000audio.mp4.
        outputFile = new File(Environment.getExternalStorageDirectory(),
                StringHelper.newBuilder("test").append(System.currentTimeMillis())
                        .append("audio.mp4")
                        .toString())
                .toString();

        Intrinsics.d(outputFile, "File(\n                  \u2026             ).toString()");

        FfmpegTask.Builder builder = new FfmpegTask.Builder();

        // The total duration is the video's.
        builder.totalDuration = owner.mVideoData.duration;

        Song song = owner.mSong;

        // Mixes the given audio with the song looped under it, keeping the video stream as is
        builder.setCommand(new String[]{
                "-y",
                "-i", audioPath,
                "-stream_loop", "-1",
                "-i", song.path,
                "-filter_complex", "[0:a]volume=1,amix=inputs=2:duration=first:dropout_transition=0",
                "-c:a", "aac",
                "-vsync", "2",
                "-q:a", "5",
                "-c:v", "copy",
                "-shortest",
                outputFile
        });

        builder.callback = new AudioMixCallback();

        builder.build().execute();
    }
}
