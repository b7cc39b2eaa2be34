// Stands in for GPUImage (an image filtered offscreen with GL): filters on the CPU through
// IntensityLookupFilter; runnables queued on its renderer run before each filtering.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public final class FilterImageProcessor {
    public final Context context;
    public final Renderer renderer = new Renderer();

    public FilterImageProcessor(Context context) {
        this.context = context;
    }

    public IntensityLookupFilter getImageFilter() {
        return renderer.filter;
    }

    public void setImageFilter(IntensityLookupFilter filter) {
        renderer.filter = filter;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public void requestRender() {
        renderer.runPending();
    }

    /**
     * With no filter set, the same Bitmap object comes back, whereas GPUImage always draws a new
     * copy through its default pass-through filter.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        renderer.runPending();
        return renderer.filter != null ? renderer.filter.apply(bitmap) : bitmap;
    }

    public static final class Renderer {
        public IntensityLookupFilter filter;
        private final ArrayList<Runnable> pending = new ArrayList<>();

        public void runOnDraw(Runnable runnable) {
            synchronized (pending) {
                pending.add(runnable);
            }
        }

        void runPending() {
            ArrayList<Runnable> run;
            synchronized (pending) {
                run = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable runnable : run)
                runnable.run();
        }
    }
}
