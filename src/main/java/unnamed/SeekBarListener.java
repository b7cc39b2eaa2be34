/*
 * Each progress change, whether from the user or from code, writes the number into labelView and
 * calls onFilterChanged with the adapter's selectedType. Touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.library.module.gpufilter.LibFilterView;

/**
 * The filter view's intensity bar: each change shows the value and tells the listener that the
 * selected filter changed; the value is read from the view's seek bar.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LibFilterView view;

    public SeekBarListener(LibFilterView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.labelView.setText(String.valueOf(progress));
        // With no listener set, only the label changes.
        if (view.listener != null) {
            view.listener.onFilterChanged(view.adapter.selectedType);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
