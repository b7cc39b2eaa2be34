// Stands in for GPUVideo-android's GlFilter (com.daasuu.gpuv.egl.filter): a filter descriptor only, nothing is rendered.
package com.daasuu.gpuv.egl.filter;

public class VideoFilter {
    /**
     * Frees nothing in this stub, unlike GlFilter, which deletes its GL program, shaders and
     * buffer.
     */
    public void release() {
    }
}
