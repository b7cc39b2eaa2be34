// Stands in for GPUVideo-android's GlLutFilter (com.daasuu.gpuv.egl.filter): holds the lookup image, renders nothing.
package unnamed;

import android.graphics.Bitmap;

public class LutFilter extends VideoFilter {
    public Bitmap lutTexture;

    public LutFilter(Bitmap lutTexture) {
        this.lutTexture = lutTexture;
    }

    @Override
    public void release() {
        lutTexture = null;
    }
}
