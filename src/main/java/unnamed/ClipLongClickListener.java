/*
 * Lets a long press start a drag through the adapter's touch helper.
 */
package unnamed;

import android.view.View;

/**
 * A long press on a clip starts dragging it, where the list has a drag helper.
 */
public final class ClipLongClickListener implements View.OnLongClickListener {
    public final EditClipsAdapter.ClipViewHolder holder;
    public final EditClipsData data;
    public final int position;

    public ClipLongClickListener(EditClipsAdapter.ClipViewHolder holder, EditClipsData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed when no helper is set.
        if (holder.adapter.touchHelper == null)
            return false;
        holder.adapter.touchHelper.startDrag(holder);
        return true;
    }
}
