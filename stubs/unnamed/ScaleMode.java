// Stands in for GPUVideo-android's FillMode (com.daasuu.gpuv.composer).
package unnamed;

public enum ScaleMode {
    PRESERVE_ASPECT_FIT
}
