package unnamed;

import com.melmelor.videomaker.activity.RatioActivity;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

/**
 * Kind selects the behaviour and owner must be a RatioActivity. Any kind other than 0, 1 or 2
 * throws NullPointerException.
 */
public final class SlideshowEventHandler<T> implements ValueObserver {

  public final int kind;
  public final Object owner;

  public SlideshowEventHandler(int i, Object o) {
    this.kind = i;
    this.owner = o;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.kind) {
      case 0:

        Event event = (Event) o;

        RatioActivity activity = ((RatioActivity) this.owner);

        // Kind 0 updates the layout before queueing the render request.
        activity.updateLayout();

        SlideSurfaceView slide = (SlideSurfaceView) activity.findCachedView(ViewIds.slideshow);
        slide.queueEvent(new RenderRequestTask(slide, event));

        break;
      case 1:
        Event event2 = (Event) o;

        // Kind 1 queues a RenderRunnable and leaves the layout alone.
        SlideSurfaceView slide2 = (SlideSurfaceView) ((RatioActivity) this.owner).findCachedView(ViewIds.slideshow);
        slide2.queueEvent(new RenderRunnable(slide2, event2));

        break;
      case 2:
        Event event3 = (Event) o;
        SlideSurfaceView slide3 = (SlideSurfaceView) ((RatioActivity) this.owner).findCachedView(ViewIds.slideshow);
        // Kind 2 queues the request first and updates the layout afterwards.
        slide3.queueEvent(new RenderRequestTask(slide3, event3));
        ((RatioActivity) this.owner).updateLayout();
        break;
      default:
        throw null;
    }
  }
}
