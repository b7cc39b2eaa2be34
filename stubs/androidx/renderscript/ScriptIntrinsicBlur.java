// Stands in for the support RenderScript blur (androidx.renderscript, not served): a box blur of
// the given radius, run twice each way, in Java.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * Any radius is kept here; the real ScriptIntrinsicBlur throws for a radius not above 0 or
     * above 25.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        // A rounded box radius of at least 1, where the real blur is Gaussian.
        int w = input.type.width, h = input.type.height, r = Math.max(1, Math.round(radius));
        int[] a = input.pixels.clone(), b = new int[a.length];
        for (int pass = 0; pass < 2; pass++) {
            blur(a, b, w, h, r, 1, w);
            blur(b, a, h, w, r, w, 1);
        }
        System.arraycopy(a, 0, output.pixels, 0, a.length);
    }

    // Averages each line of n pixels (step apart) over 2r+1 neighbours; lines are stride apart
    private static void blur(int[] src, int[] dst, int n, int lines, int r, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < n; i++) {
                int sa = 0, sr = 0, sg = 0, sb = 0, count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(n - 1, i + r); k++) {
                    int c = src[base + k * step];
                    sa += c >>> 24;
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                    count++;
                }
                dst[base + i * step] = (sa / count) << 24 | (sr / count) << 16 | (sg / count) << 8 | sb / count;
            }
        }
    }
}
