// Stands in for the support RenderScript allocation type (androidx.renderscript, not served):
// the size of an image.
package androidx.renderscript;

public class Type {
    public final int width;
    public final int height;

    /**
     * The real Type is built with Type.Builder; this public constructor has no counterpart there.
     */
    public Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
