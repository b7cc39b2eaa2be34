/*
 * Starts a GPU video export. It picks an output path, converts app stickers to composer stickers
 * and builds a filter group of a lookup-table filter and an effect filter. It then configures a
 * VideoComposer and submits a ComposeTask to the composer's executor. call returns an empty string
 * while composition runs on that executor, with a VideoMerger built from this task and the output
 * path set as listener. The host view model receives the output path, any effect timer and the
 * composer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import com.daasuu.gpuv.composer.ComposeTask;
import com.daasuu.gpuv.composer.ScaleMode;
import com.daasuu.gpuv.composer.VideoComposer;
import com.daasuu.gpuv.egl.filter.AnimatedFilter;
import com.daasuu.gpuv.egl.filter.FilterFactory;
import com.daasuu.gpuv.egl.filter.FilterGroup;
import com.daasuu.gpuv.egl.filter.LutFilter;
import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.StickerInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Ref;

public final class VideoExportTask<V> implements Callable {
    public final PreviewViewModel host;
    public final EffectEndCodeData request;
    public final ArrayList stickers;

    @Override
    public Object call() throws IOException {
        String outPath;
        // Without a second (audio) pass the path comes from newVideoPath. Otherwise the file goes
        // into recordDir, and videoDir, tempDir and recordDir are created first because the file
        // is only named here.
        if (this.request.audioPath == null && (this.request.volume == 0f || this.request.volume == 1f)) {
            StorageUtils storageUtils = StorageUtils.INSTANCE;
            outPath = storageUtils.newVideoPath();
        } else {
            StorageUtils storageUtils2 = StorageUtils.INSTANCE;
            if (!storageUtils2.videoDir.exists()) {
                storageUtils2.videoDir.mkdirs();
            }
            if (!storageUtils2.tempDir.exists()) {
                storageUtils2.tempDir.mkdirs();
            }
            if (!storageUtils2.recordDir.exists()) {
                storageUtils2.recordDir.mkdirs();
            }
            outPath = new File(storageUtils2.recordDir, storageUtils2.newVideoFileName()).getAbsolutePath();
            NullChecks.checkValueNotNull(outPath, "mypath.absolutePath");
        }
        // host.outputPath receives the output path before composition begins.
        this.host.outputPath = outPath;
        ArrayList sources = new ArrayList();
        ArrayList stickerInfos = new ArrayList();
        Iterator sticker = this.stickers.iterator();
        while (sticker.hasNext()) {
            StickerInfo info = (StickerInfo) sticker.next();
            // Each app StickerInfo is copied into the composer's StickerInfo. The seventh argument
            // is null, and every sticker gets the request's icon width and height.
            stickerInfos.add(new com.daasuu.gpuv.player.StickerInfo(info.id, info.path, info.startTime, info.endTime, info.saveMatrix, info.isSticker, null, this.request.iconWidth, this.request.iconHeight));
        }

        // The lookup image is an asset named after lookupType; for example, lookupType 3 reads
        // luts/3.jpg. A missing asset makes open throw IOException, which call declares.
        String lutName = new StringBuilder("luts/")
                .append(this.request.lookupType)
                .append(".jpg")
                .toString();
        NullChecks.checkParameterNotNull(lutName, "path");
        InputStream open = SlideshowApplication.getAppContext().getAssets().open(lutName);
        NullChecks.checkValueNotNull(open, "SlideshowApplication.get\u2026ntext().assets.open(path)");
        Bitmap bitmap = BitmapFactory.decodeStream(open);
        NullChecks.checkValueNotNull(bitmap, "BitmapFactory.decodeStream(inputStream)");
        VideoFilter lut = new LutFilter(bitmap);
        VideoFilter effect = FilterFactory.create(this.request.effectType);
        // Only animated effects get a Timer, which starts at once and runs FilterTimerTask every
        // 20 ms with a FloatRef that starts at 0.
        if (effect instanceof AnimatedFilter) {
            Ref.FloatRef time = new Ref.FloatRef();
            time.element = 0f;
            this.host.timer = new Timer();
            Timer timer = this.host.timer;
            if (timer != null)
                timer.schedule(new FilterTimerTask(time, effect), 0, 20);
        }
        sources.add(lut);
        sources.add(effect);
        VideoComposer gpu = new VideoComposer(this.request.videoPath, outPath);
        int i = this.request.videoWidth;
        int i2 = this.request.videoHeight;
        // outputSize is set only when both dimensions are positive; otherwise it stays as the
        // composer had it.
        if (i > 0 && i2 > 0) {
            gpu.outputSize = new Size(i, i2);
        }
        gpu.context = SlideshowApplication.getAppContext();
        gpu.filter = new FilterGroup(sources);
        // Audio is muted only for volume exactly zero, and any other volume keeps the track.
        gpu.mute = this.request.volume == 0f;
        // Clearing first means the composer holds only this request's stickers.
        gpu.stickers.clear();
        gpu.stickers.addAll(stickerInfos);
        gpu.scaleMode = ScaleMode.PRESERVE_ASPECT_FIT;
        gpu.listener = new VideoMerger(this, outPath);
        // A single-thread executor is created only when the composer has none.
        if (gpu.executor == null) {
            gpu.executor = Executors.newSingleThreadExecutor();
        }
        gpu.executor.execute(new ComposeTask(gpu));
        // The composer is stored after submission, so it may already be running when
        // host.processor is set.
        this.host.processor = gpu;
        // The empty string is the only return value; results arrive through the listener.
        return "";
    }

    public VideoExportTask(PreviewViewModel host, EffectEndCodeData request, ArrayList stickers) {
        this.host = host;
        this.request = request;
        this.stickers = stickers;
    }
}
