/*
 * Handles taps on one row of EditClipsAdapter; the action is fixed by kind when the listener is
 * made.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a clip (kind 0) selects it; a tap on its remove button (kind 1) removes it. The
 * selected clip moves to the one before (the first clip: the one after) when it is removed.
 * onRemoveClips gets (removed position, removed position) when the selection stays on its clip,
 * else (removed position, newly selected position as indexed before the removal).
 */
public final class ClipClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final View itemView;
    public final EditClipsAdapter.ClipViewHolder holder;
    public final EditClipsData data;

    public ClipClickListener(int kind, int position, View itemView, EditClipsAdapter.ClipViewHolder holder, EditClipsData data) {
        this.kind = kind;
        this.position = position;
        this.itemView = itemView;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        EditClipsAdapter adapter = holder.adapter;
        if (kind == 0) {
            // clearSelection runs before onSelectClips, so the callback comes after the adapter's
            // own update.
            adapter.clearSelection(position);
            adapter.onSelectClips.invoke(data, position);
            return;
        }
        // The last clip stays: a slideshow has at least one slide.
        if (adapter.clips.size() <= 1)
            return;
        adapter.clips.remove(position);
        int selected = position;
        if (data.selected) {
            // The clip to select, as indexed before the removal: the one before, or for the first
            // clip the one after (index 0 once the first is gone).
            selected = position == 0 ? 1 : position - 1;
            // Example: clips A,B,C with B selected, remove B at 1: list A,C, selected 0, A marked,
            // callback (1,0). Remove selected A at 0: list B,C, selected 1, B marked, callback
            // (0,1).
            adapter.clips.get(Math.max(0, position - 1)).selected = true;
        }
        adapter.notifyDataSetChanged();
        // The callback runs after notifyDataSetChanged, so the list already shows the removal.
        adapter.onRemoveClips.invoke(position, selected);
    }
}
