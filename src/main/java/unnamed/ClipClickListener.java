package unnamed;

import android.view.View;

/**
 * A tap on a clip (kind 0) selects it; a tap on its remove button (kind 1) removes it. The
 * selected clip moves to the one before when it is removed.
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
            adapter.clearSelection(position);
            adapter.onSelectClips.invoke(data, position);
            return;
        }
        adapter.clips.remove(position);
        int selected = position;
        if (data.selected) {
            selected = Math.max(0, position - 1);
            if (!adapter.clips.isEmpty())
                adapter.clips.get(selected).selected = true;
        }
        adapter.notifyDataSetChanged();
        adapter.onRemoveClips.invoke(position, selected);
    }
}
