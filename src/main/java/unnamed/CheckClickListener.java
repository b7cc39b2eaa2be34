/*
 * Handles the filter view's check button by calling its listener's onCancel.
 */
package unnamed;

import android.view.View;

import com.library.module.gpufilter.LibFilterView;

/**
 * The filter view's check button: the view is done, so its listener is told to close it.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final LibFilterView view;

    public CheckClickListener(LibFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing.
        if (view.listener != null) {
            view.listener.onCancel();
        }
    }
}
