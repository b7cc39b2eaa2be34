// Stands in for GPUVideo-android's FillMode (com.daasuu.gpuv.composer).
package com.daasuu.gpuv.composer;

public enum ScaleMode {
    /**
     * This is the only constant here, while FillMode also has PRESERVE_ASPECT_CROP and CUSTOM.
     */
    PRESERVE_ASPECT_FIT
}
