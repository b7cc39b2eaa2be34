/*
 * A pair of horizontal and vertical scale values, where IDENTITY is 1 by 1. equals and hashCode
 * use only the two floats. scaleKey is scaleX times 1000, rounded, so 0.75 gives 750.
 */
package unnamed;

public final class ScaleFactor {
    public static final ScaleFactor IDENTITY = new ScaleFactor(1.0f, 1.0f);
    public final float scaleX;
    public final float scaleY;
    public final int scaleKey;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || ScaleFactor.class != obj.getClass())) {
            ScaleFactor o = (ScaleFactor) obj;
            if (this.scaleX == o.scaleX && this.scaleY == o.scaleY) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * (31 * 17 + bits of scaleX) + bits of scaleY, since 527 is 17 * 31, using
        // the raw float bits.
        return ((Float.floatToRawIntBits(this.scaleX) + 527) * 31) + Float.floatToRawIntBits(this.scaleY);
    }

    public ScaleFactor(float scaleX2, float scaleY2) {
        this.scaleX = scaleX2;
        this.scaleY = scaleY2;
        this.scaleKey = Math.round(scaleX2 * 1000.0f);
    }
}
