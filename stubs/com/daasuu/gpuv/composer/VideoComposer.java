// Stands in for GPUVideo-android's GPUMp4Composer (com.daasuu.gpuv.composer). The GPU pass is not rebuilt here:
// ComposeTask writes a copy of the source video to the output path and reports progress, success or failure;
// the filters, timed filters, stickers, output size, scale mode and mute setting are kept but not rendered.
package com.daasuu.gpuv.composer;

import android.content.Context;
import android.util.Size;

import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.daasuu.gpuv.player.FilterSegment;
import com.daasuu.gpuv.player.StickerInfo;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class VideoComposer {
    public final String srcPath;
    public final String destPath;
    public Size outputSize;
    public Context context;
    public VideoFilter filter;
    public boolean mute;
    public final ArrayList<StickerInfo> stickers = new ArrayList<>();
    public final ArrayList<FilterSegment> filterSegments = new ArrayList<>();
    public ScaleMode scaleMode = ScaleMode.PRESERVE_ASPECT_FIT;
    public MediaTask.Listener listener;
    public ExecutorService executor;

    public VideoComposer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }
}
