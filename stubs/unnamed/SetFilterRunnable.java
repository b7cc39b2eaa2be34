// Stands in for GPUImage's renderer task that sets the filter before a draw.
package unnamed;

/**
 * Only the renderer's filter field is swapped here, whereas GPUImage's task also destroys the old
 * filter, initialises the new one, selects its program and gives it the output size.
 */
public final class SetFilterRunnable implements Runnable {
    public final FilterImageProcessor.Renderer renderer;
    public final IntensityLookupFilter filter;

    public SetFilterRunnable(FilterImageProcessor.Renderer renderer, IntensityLookupFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
