/*
 * Each test writes a 4096-byte composed.mp4, wraps an EffectEndCodeData request in a
 * VideoExportTask for a new PreviewViewModel and calls VideoMerger.onSuccess on that file. The
 * FFmpeg arguments are read back from the VideoMaker log, and the main looper is run until the
 * view model posts a result or a status. The checks cover the command line, where the output goes
 * and which LiveData value is posted, never the sound of the output.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import kotlin.Pair;

/** The audio pass after the GPU compose: which FFmpeg command each volume and music case runs. */
@RunWith(RobolectricTestRunner.class)
public class VideoMergerTest {
    /**
     * The latest pass's input file and view model, kept in fields so tests can compare paths and
     * read the posted values afterwards.
     */
    private File composed;
    private PreviewViewModel host;

    /** Runs the pass on a composed file and returns the logged command (empty when none runs). */
    private String[] audioPass(float volume, String music) throws Exception {
        StorageUtils.recordDir.mkdirs();
        composed = new File(StorageUtils.recordDir, "composed.mp4");
        try (FileOutputStream out = new FileOutputStream(composed)) {
            // 4096 zero bytes make a non-empty file at the expected path; it is not a real video.
            out.write(new byte[4096]);
        }
        host = new PreviewViewModel(new Bundle());
        // Only volume and music vary between tests; the 3000 here returns as the second half of
        // the result pair.
        EffectEndCodeData request = new EffectEndCodeData(composed.getPath(), volume, EffectType.DEFAULT, music, ItemCode.none, 3000L, 0, 0, 0, 0);
        // Clearing the log first keeps earlier lines out of the collected command.
        ShadowLog.clear();
        // onSuccess is called directly with the composed file's path, which starts the audio pass.
        new VideoMerger(new VideoExportTask(host, request, new ArrayList()), composed.getPath()).onSuccess();
        List<String> command = new ArrayList<>();
        // FfmpegTask logs each argument before it runs the command; its progress lines come later.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoMaker")) {
            // Progress lines are dropped, leaving only the logged arguments in order.
            if (!item.msg.startsWith("time = ") && !item.msg.startsWith("progress = ")) {
                command.add(item.msg);
            }
        }
        // Polls up to 1000 times, 10 ms apart (about 10 s), idling the main looper each time so
        // posted LiveData values arrive; it stops once a result or a status is set.
        for (int i = 0; i < 1000 && host.resultData.getValue() == null && host.statusData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return command.toArray(new String[0]);
    }

    @Test
    public void fullVolumeWithoutMusicKeepsTheComposedFile() throws Exception {
        // Volume 1 with no music logs no command, and the result pair names the composed file
        // itself.
        assertEquals(0, audioPass(1f, null).length);
        assertEquals(new Pair<>(composed.getPath(), 3000L), host.resultData.getValue());
    }

    @Test
    public void anotherVolumeRescalesTheAudioOnly() throws Exception {
        String[] command = audioPass(0.5f, null);
        String out = host.outputPath;
        // The output goes into StorageUtils.videoDir rather than next to the composed file.
        assertEquals(StorageUtils.videoDir, new File(out).getParentFile());
        // -c:v copy passes the video stream through; only the audio filter volume=0.5 changes
        // anything.
        assertArrayEquals(new String[]{"-y", "-i", composed.getPath(), "-af", "volume=0.5", "-c:v", "copy", out}, command);
        assertEquals(new Pair<>(out, 3000L), host.resultData.getValue());
        assertTrue(new File(out).isFile());
    }

    @Test
    public void musicIsMixedWithTheVideoSoundWhenItIsHeard() throws Exception {
        String[] command = audioPass(0.5f, "/music/song.mp3");
        // -stream_loop -1 repeats the music without end and -shortest stops at the shortest
        // stream; amix with duration=first follows its first input, the video's sound scaled to
        // 0.5.
        assertArrayEquals(new String[]{"-y", "-i", composed.getPath(), "-stream_loop", "-1", "-i", "/music/song.mp3",
                "-filter_complex", "[0:a]volume=0.5,amix=inputs=2:duration=first:dropout_transition=0",
                "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", host.outputPath}, command);
        assertEquals(new Pair<>(host.outputPath, 3000L), host.resultData.getValue());
    }

    @Test
    public void mutedVideoTakesTheMusicAlone() throws Exception {
        // At volume 0 the -filter_complex step is left out; the rest matches the mixing command.
        String[] command = audioPass(0f, "/music/song.mp3");
        assertArrayEquals(new String[]{"-y", "-i", composed.getPath(), "-stream_loop", "-1", "-i", "/music/song.mp3",
                "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", host.outputPath}, command);
    }

    @Test
    public void aFailedAudioPassEndsTheExportWithAnError() throws Exception {
        StorageUtils.recordDir.mkdirs();
        host = new PreviewViewModel(new Bundle());
        // This file is never written, so the audio pass must fail.
        String missing = new File(StorageUtils.recordDir, "missing.mp4").getPath();
        EffectEndCodeData request = new EffectEndCodeData(missing, 0.5f, EffectType.DEFAULT, null, ItemCode.none, 3000L, 0, 0, 0, 0);
        new VideoMerger(new VideoExportTask(host, request, new ArrayList()), missing).onSuccess();
        // Only a status is awaited here, since no result should ever come.
        for (int i = 0; i < 1000 && host.statusData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(host.statusData.getValue());
        // A failed pass posts a status and leaves the result unset.
        assertEquals(null, host.resultData.getValue());
        File output = new File(host.outputPath);
        // The output may be removed after the status is posted, so the test allows up to 100 × 10
        // ms for it to disappear.
        for (int i = 0; i < 100 && output.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(output.exists());
    }
}
