/*
 * Holds one text layer as a value object: a string, four color ints and an optional background
 * Path. Equality, hashing and toString all cover the same six fields, so layers with equal values
 * compare equal and hash alike.
 */
package unnamed;

import android.graphics.Path;

public final class TextLayer {

    /**
     * Text
     */
    public String text;

    /**
     * Color you want to set to text
     */
    public int textColor;

    /**
     * Color you want to set to stroke
     */
    public int textStrokeColor;

    /**
     * Color you want to set to background
     */
    public int backgroundColor;

    /**
     * Color you want to set to stroke of background
     */
    public int backgroundStrokeColor;

    /**
     * Background path. Null if not available
     */
    public Path backgroundPath;

    public TextLayer(
            String text, int textColor, int textStrokeColor, int backgroundColor, int backgroundStrokeColor, Path backgroundPath
    ) {
        Intrinsics.e(text, "text");
        this.text = text;
        this.textColor = textColor;
        this.textStrokeColor = textStrokeColor;
        this.backgroundColor = backgroundColor;
        this.backgroundStrokeColor = backgroundStrokeColor;
        this.backgroundPath = backgroundPath;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference equality short-circuits to true. Otherwise all six fields must match: text and
        // path through Intrinsics.areEqual, and the ints through ==.
        if (this != obj) {
            if (obj instanceof TextLayer) {
                TextLayer textLayer = (TextLayer) obj;
                if (Intrinsics.areEqual(text, textLayer.text) && textColor == textLayer.textColor && textStrokeColor == textLayer.textStrokeColor && backgroundColor == textLayer.backgroundColor && backgroundStrokeColor == textLayer.backgroundStrokeColor && Intrinsics.areEqual(backgroundPath, textLayer.backgroundPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The fields are public and mutable, so changing one after the layer is stored in a hash set
     * or used as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        String str = text;
        int i = 0;
        // Follows the multiplier-31 chain in field order; null text and a null path contribute 0,
        // and int overflow wraps. Example: null text, colors 1, 2, 3 and 4 and no path give
        // 986110.
        int hashCode = (((((((((str != null ? str.hashCode() : 0) * 31) + textColor) * 31) + textStrokeColor) * 31) + backgroundColor) * 31) + backgroundStrokeColor) * 31;
        Path path = backgroundPath;
        if (path != null) {
            i = path.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Output looks like TextLayer(text=..., textColor=..., ..., backgroundPath=...), and a
        // null path prints as null.
        StringBuilder sb2 = PaintFactory.newStringBuilder("TextLayer(text=");
        sb2.append(text);
        sb2.append(", textColor=");
        sb2.append(textColor);
        sb2.append(", textStrokeColor=");
        sb2.append(textStrokeColor);
        sb2.append(", backgroundColor=");
        sb2.append(backgroundColor);
        sb2.append(", backgroundStrokeColor=");
        sb2.append(backgroundStrokeColor);
        sb2.append(", backgroundPath=");
        sb2.append(backgroundPath);
        sb2.append(")");
        return sb2.toString();
    }
}
