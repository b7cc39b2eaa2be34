// Stands in for GPUImage's lookup filter (GPUImageLookupFilter with an intensity): applies a
// 512x512 lookup image of 8x8 cells on the CPU instead of in a shader.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class IntensityLookupFilter {
    public final float intensity;
    public Bitmap bitmap;

    public IntensityLookupFilter(float intensity) {
        this.intensity = intensity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap lut = bitmap;
        if (lut != null) {
            int lw = lut.getWidth();
            int lh = lut.getHeight();
            int[] table = new int[lw * lh];
            lut.getPixels(table, 0, lw, 0, 0, lw, lh);
            for (int i = 0; i < pixels.length; i++) {
                int color = pixels[i];
                int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
                // The blue level picks the cell, red and green the place in it
                int cell = b * 63 / 255;
                int x = ((cell % 8) * 64 + r * 63 / 255) * lw / 512;
                int y = ((cell / 8) * 64 + g * 63 / 255) * lh / 512;
                int mapped = table[Math.min(y, lh - 1) * lw + Math.min(x, lw - 1)];
                pixels[i] = Color.argb(Color.alpha(color), mix(r, Color.red(mapped)), mix(g, Color.green(mapped)), mix(b, Color.blue(mapped)));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private int mix(int from, int to) {
        return Math.round(from + (to - from) * intensity);
    }
}
