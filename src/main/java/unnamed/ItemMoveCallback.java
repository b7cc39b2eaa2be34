/*
 * Sets up ItemTouchHelper for the selected tray: drag flags in all four directions, no swipe
 * flags, and dragging that starts on a long press. Reordering is left to the move listener.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a long press drag a chip of the selected tray in any of the four directions (the tray is a
 * grid); swiping does nothing. Each step of the drag is reported to the move listener.
 */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final SelectedPhotoAdapter.OnItemMoveListener listener;

    public ItemMoveCallback(SelectedPhotoAdapter.OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read before the listener runs. Example: dragging the chip at 2 over the
        // one at 3 reports (2, 3).
        this.listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was done, so the drag continues from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
