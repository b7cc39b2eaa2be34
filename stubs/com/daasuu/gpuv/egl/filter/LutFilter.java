// Stands in for GPUVideo-android's GlLutFilter (com.daasuu.gpuv.egl.filter): holds the lookup image, renders nothing.
package com.daasuu.gpuv.egl.filter;

import android.graphics.Bitmap;

public class LutFilter extends VideoFilter {
    public Bitmap bitmap;

    public LutFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void release() {
        bitmap = null;
    }
}
