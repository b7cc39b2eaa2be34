/*
 * Reordering these constants changes their ordinal() values and the order that values() returns.
 */
package unnamed;

/**
 * The filters that the gpufilter module's list offers.
 */
public enum GPUFilterType {
    NONE,
    SEPIA,
    GRAYSCALE,
    INVERT,
    CONTRAST,
    BRIGHTNESS,
    VIGNETTE
}
