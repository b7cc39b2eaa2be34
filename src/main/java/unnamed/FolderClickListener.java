/*
 * Holds a folder row's holder and data so that each bind gets one listener, which reaches the
 * adapter callback without looking the row up again.
 */
package unnamed;

import android.view.View;

/**
 * Forwards a click on a folder row to the adapter's folder callback, passing the data bound when
 * this listener was made.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter.FolderViewHolder holder;

    public final PickFolderData data;

    public FolderClickListener(FolderAdapter.FolderViewHolder holder, PickFolderData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.adapter.onClickFolder.invoke(this.data);
    }
}
