// Stand-in for GPUVideo-android's GlFrameBufferObjectRenderer (outside code, not served): the base of its player
// renderer; no GL renderer is rebuilt.
package com.daasuu.gpuv.egl;

public abstract class GlFrameBufferObjectRenderer {
}
