// Stands in for the support RenderScript element type (androidx.renderscript, not served).
package androidx.renderscript;

public class Element {
    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
