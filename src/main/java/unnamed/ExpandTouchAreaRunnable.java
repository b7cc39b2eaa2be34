/*
 * Grows a view's hit rectangle by a fixed margin on all four sides and installs the result as the
 * parent's touch delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted on a view's parent once it is laid out: widens the view's touch area by the given pixels
 * on each side through the parent's touch delegate.
 */
public final class ExpandTouchAreaRunnable implements Runnable {
    public final View view;
    public final int extraPx;
    public final View parent;

    public ExpandTouchAreaRunnable(View view, int extraPx, View parent) {
        this.view = view;
        this.extraPx = extraPx;
        this.parent = parent;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        // getHitRect gives the bounds in the parent's coordinates, which is what TouchDelegate
        // needs; the bounds are only right after layout.
        view.getHitRect(rect);
        rect.top -= extraPx;
        rect.left -= extraPx;
        rect.bottom += extraPx;
        rect.right += extraPx;
        // A parent holds a single delegate, so this replaces any delegate set earlier for another
        // child.
        parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
