// Stands in for GPUVideo-android's GPUMp4Composer.Listener (com.daasuu.gpuv.composer), under the names its callers use.
package com.daasuu.gpuv.composer;

public final class MediaTask {
    /**
     * There is no cancel callback here, unlike GPUMp4Composer.Listener's onCanceled, so a stopped
     * run reports nothing.
     */
    public interface Listener {
        /** Fraction done, 0 to 1. */
        void onProgress(double progress);

        void onSuccess();

        void onFailure(Exception e);
    }
}
