/*
 * Immutable, serializable value describing an effect's end clip: video and audio paths, volume,
 * effect and lookup types, duration, and video and icon sizes. equals, hashCode and toString cover
 * all ten fields, so two instances built from the same arguments are equal and hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class EffectEndCodeData implements Serializable {

    public final int iconHeight;
    public final int videoWidth;
    public final float volume;
    public final int videoHeight;
    public final int iconWidth;
    public final String videoPath;
    public final ItemCode lookupType;
    public final EffectType effectType;
    public final String audioPath;
    public final long duration;

    /**
     * effectType and lookupType go through Intrinsics.checkNotNullParameter; the two path strings
     * are not checked and may be null, which equals and hashCode handle.
     */
    public EffectEndCodeData(String videoPath, float volume, EffectType effectType, String audioPath, ItemCode lookupType, long duration, int videoWidth, int videoHeight, int iconWidth, int iconHeight) {
        Intrinsics.checkNotNullParameter(effectType, "effectType");
        Intrinsics.checkNotNullParameter(lookupType, "lookupType");

        this.videoPath = videoPath;
        this.volume = volume;
        this.effectType = effectType;
        this.audioPath = audioPath;
        this.lookupType = lookupType;
        this.duration = duration;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EffectEndCodeData) {
                EffectEndCodeData other2 = (EffectEndCodeData) other;
                // Float.compare is used for volume, so NaN equals NaN and 0.0f differs from -0.0f.
                // This matches the Float.floatToIntBits hashing below, keeping equal objects'
                // hashes equal.
                return Intrinsics.areEqual(this.videoPath, other2.videoPath) &&
                        Float.compare(this.volume, other2.volume) == 0 &&
                        Intrinsics.areEqual(this.effectType, other2.effectType) &&
                        Intrinsics.areEqual(this.audioPath, other2.audioPath) &&
                        Intrinsics.areEqual(this.lookupType, other2.lookupType) &&
                        this.duration == other2.duration &&
                        this.videoWidth == other2.videoWidth &&
                        this.videoHeight == other2.videoHeight &&
                        this.iconWidth == other2.iconWidth &&
                        this.iconHeight == other2.iconHeight;
            } else return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        int videoPathHash = this.videoPath != null ? this.videoPath.hashCode() : 0;
        // Standard multiply-by-31 chain taken in field order; a null path or type contributes 0.
        int result = 31 * (31 * videoPathHash + Float.floatToIntBits(this.volume));
        EffectType effectType = this.effectType;
        result = 31 * (31 * (result + (effectType != null ? effectType.hashCode() : 0)) + (this.audioPath != null ? this.audioPath.hashCode() : 0));
        ItemCode lookupType = this.lookupType;

        // Long.hashCode XORs duration's high and low 32 bits, so a duration of 5000 contributes
        // 5000; the four int sizes are added as they are.
        return (31 * (31 * (31 * (31 * (31 * (result + (lookupType != null ? lookupType.hashCode() : 0)) + Long.hashCode(this.duration)) + this.videoWidth) + this.videoHeight) + this.iconWidth) + this.iconHeight);
    }

    @Override
    public final String toString() {
        return "EffectEndCodeData(videoPath=" + this.videoPath + ", volume=" + this.volume + ", effectType=" + this.effectType + ", audioPath=" + this.audioPath + ", lookupType=" + this.lookupType + ", duration=" + this.duration + ", videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ")";
    }
}
