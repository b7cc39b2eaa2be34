/*
 * One listener class serves all four music panel buttons, told apart by the index given at
 * construction. The panel's listener is looked up at click time, not at construction.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.common.MusicView;

/**
 * One of the music panel's buttons: 0 delete, 1 add, 2 change, 3 done, told to the panel's
 * listener if it has one.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final MusicView view;

    public IndexedClickListener(int index, MusicView view) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MusicView.MusicActionListener listener = this.view.getListener();
        // When the panel has no listener set, the click is ignored.
        if (listener == null) {
            return;
        }
        switch (this.index) {
            case 0:
                listener.onDelete();
                break;
            case 1:
                listener.onAdd();
                break;
            case 2:
                listener.onChange();
                break;
            // Any index other than 0, 1 or 2 ends up here, not only 3.
            default:
                listener.onDone();
                break;
        }
    }
}
