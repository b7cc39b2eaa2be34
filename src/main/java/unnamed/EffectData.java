package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable value type holding an effect's type, time span and color code. Equality,
 * hashing and text are all built from these four fields.
 */
public final class EffectData implements Serializable {
    public EffectType effectType;
    public long startTime;
    public long endTime;
    public String colorCode;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectData)) {
            return false;
        }
        EffectData effectData = (EffectData) other;
        // The cheap long comparisons run before the object comparisons.
        return this.startTime == effectData.startTime && this.endTime == effectData.endTime && Intrinsics.areEqual(this.effectType, effectData.effectType) && Intrinsics.areEqual(this.colorCode, effectData.colorCode);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31 in the order startTime, endTime, effectType,
        // colorCode, with a null field counting as 0. All fields are public and mutable, so
        // changing one after the object is stored in a hash set or used as a map key changes its
        // hash.
        int result = Long.hashCode(this.startTime);
        result = (result * 31) + Long.hashCode(this.endTime);
        result = (result * 31) + (this.effectType != null ? this.effectType.hashCode() : 0);
        result = (result * 31) + (this.colorCode != null ? this.colorCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EffectData(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", type=");
        sb.append(this.effectType);
        sb.append(", colorCode=");
        sb.append(this.colorCode);
        sb.append(")");
        return sb.toString();
    }
}
