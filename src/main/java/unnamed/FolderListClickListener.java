/*
 * The holder reference gives access to the adapter's onClickFolder, and the FolderVideoData fixed
 * at construction is the item that gets reported.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that reports its bound folder item to the outer adapter callback.
 */
public final class FolderListClickListener implements View.OnClickListener {
    public final FolderVideoData $item;
    public final FolderListAdapter.FolderViewHolder this$0;

    public FolderListClickListener(FolderListAdapter.FolderViewHolder viewHolder, FolderVideoData folderVideoData) {
        this.this$0 = viewHolder;
        this.$item = folderVideoData;
    }

    @Override
    public final void onClick(View view) {
        // The item is captured at bind time, so clicks report the item from the last bind.
        this.this$0.adapter.onClickFolder.invoke(this.$item);
    }
}
