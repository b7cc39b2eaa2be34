/*
 * A click listener that forwards any click to onDone of the SubBackgroundView's listener. The
 * listener is read at click time, and nothing happens when none is set.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.common.SubBackgroundView;

public final class SubBackgroundClickListener implements View.OnClickListener {
    public final SubBackgroundView view;

    public SubBackgroundClickListener(SubBackgroundView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        SubBackgroundView.BackgroundListener listener = this.view.getListener();
        if (listener != null) {
            listener.onDone();
        }
    }
}
