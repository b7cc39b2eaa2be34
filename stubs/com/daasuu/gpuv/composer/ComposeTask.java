// Stands in for the run loop of GPUVideo-android's GPUMp4Composer: copies the source video to the output path
// in chunks (no GPU pass), reporting the copied fraction; an interrupt (executor shutdownNow) stops it silently.
package com.daasuu.gpuv.composer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ComposeTask implements Runnable {
    public final VideoComposer composer;

    public ComposeTask(VideoComposer composer) {
        this.composer = composer;
    }

    @Override
    public void run() {
        MediaTask.Listener listener = composer.listener;
        try (InputStream in = new FileInputStream(composer.srcPath);
             OutputStream out = new FileOutputStream(composer.destPath)) {
            long total = Math.max(1L, in.available());
            long copied = 0L;
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                out.write(buffer, 0, read);
                copied += read;
                if (listener != null) {
                    listener.onProgress(Math.min(1.0, (double) copied / total));
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
