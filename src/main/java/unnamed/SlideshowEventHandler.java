package unnamed;

import androidx.lifecycle.Observer;

import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

/**
 * Kind selects the behaviour and owner must be a screen with the preview (the ratio and background
 * screens). Any kind other than 0, 1 or 2 throws NullPointerException.
 */
public final class SlideshowEventHandler implements Observer<Object> {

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

        BaseActivity activity = ((BaseActivity) this.owner);

        // Kind 0 hides the loading view before queueing the render request.
        activity.hideLoading();

        SlideSurfaceView slide = (SlideSurfaceView) activity.findCachedView(ViewIds.slideshow);
        slide.queueEvent(new RenderRequestTask(slide, event));

        break;
      case 1:
        Event event2 = (Event) o;

        // Kind 1 queues a RenderRunnable and leaves the layout alone.
        SlideSurfaceView slide2 = (SlideSurfaceView) ((BaseActivity) this.owner).findCachedView(ViewIds.slideshow);
        slide2.queueEvent(new RenderRunnable(slide2, event2));

        break;
      case 2:
        Event event3 = (Event) o;
        SlideSurfaceView slide3 = (SlideSurfaceView) ((BaseActivity) this.owner).findCachedView(ViewIds.slideshow);
        // Kind 2 queues the request first and hides the loading view afterwards.
        slide3.queueEvent(new RenderRequestTask(slide3, event3));
        ((BaseActivity) this.owner).hideLoading();
        break;
      default:
        throw null;
    }
  }
}
