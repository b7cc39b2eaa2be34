/*
 * Value object for one effect choice: its name, its EffectType and whether it is selected. Its
 * equals, hashCode and toString each cover all three fields.
 */
package unnamed;

public final class ItemEffect {
    public final String effectName;
    public final EffectType filterType;
    public boolean selected;

    // bit 4 of the mask means isSelected was left at its default
    public ItemEffect(String str, EffectType effectType, boolean z, int i) {
        Intrinsics.checkNotNullParameter(str, "effectName");
        Intrinsics.checkNotNullParameter(effectType, "filterType");
        // Example: a mask containing 4 forces selected to false whatever z is, while a mask of 0
        // keeps z.
        boolean selected = (i & 4) != 0 ? false : z;
        this.effectName = str;
        this.filterType = effectType;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be an ItemEffect
        // with equal name, equal type and the same selected flag.
        if (this != obj) {
            if (obj instanceof ItemEffect) {
                ItemEffect itemEffect = (ItemEffect) obj;
                if (Intrinsics.areEqual(this.effectName, itemEffect.effectName) && Intrinsics.areEqual(this.filterType, itemEffect.filterType) && this.selected == itemEffect.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name and type hashes are folded with the times-31 scheme, with null counting as 0.
        // Selected then adds 1 when true and 0 when false.
        int hashCode = (this.effectName != null ? this.effectName.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.filterType != null ? this.filterType.hashCode() : 0)) * 31;
        int selected = this.selected ? 1 : 0;
        return hashCode2 + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        return "ItemEffect(effectName=" + this.effectName + ", filterType=" + this.filterType + ", isSelected=" + this.selected + ")";
    }
}
