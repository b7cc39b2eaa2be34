/*
 * Names the video effects that can be picked, with DEFAULT first; any use of ordinal() or values()
 * depends on this declaration order.
 */
package unnamed;

public enum EffectType {

    DEFAULT,
    WISP,
    WAVY,
    RAIN,
    SNOW,
    MATRIX,
    MIRROR,
    MIRROR_01,
    ANAGLYPH,
    TV_SHOW,
    BEVELED,
    BINARY_GLITCH,
    BLACK_BODY,
    BLEACH,
    BW_STROBE,
    COMMODORE,
    DISPERSION,
    DROSTE,
    DRUNK,
    FIRE,
    FIXED_TONE,
    FRESNEL,
    LOW_QUALITY,
    MIRROR_02,
    MIRROR_03,
    MIRROR_04,
    NIGHT_VISION,
    OLD_MOVIE,
    ORANGE_TEAL,
    POLYGON,
    RADIAL_BLUR,
    SEVENTY,
    SOLARIZATION,
    SPIRALS,
    SPY_GLASS,
    THERMAL,

    /**
     * A second group of entries follows; inserting an entry before the end shifts the ordinals of
     * everything after it.
     */
    GRAY_SCALE,
    INVERT,
    SEPIA,
    SOLARIZE,
    VIGNETTE
}
