/*
 * RecyclerView adapter that shows one row per photo folder, with a cover from the folder's first
 * photo, the photo count and the folder name. setData replaces the whole list and redraws every
 * row. onBindViewHolder reads the folder at the given position and attaches a click listener built
 * from the holder and that folder. The constructor's click callback is stored in onClickFolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final ArrayList<PickFolderData> folders = new ArrayList<>();
    public final Function1<PickFolderData, Unit> onClickFolder;
    
    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after another setData. A full notifyDataSetChanged follows because changes to single
     * items are not tracked.
     */
    public final void setData(ArrayList<PickFolderData> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        Intrinsics.e(folderViewHolder, "holder");
        Object obj = folders.get(i);
        Intrinsics.d(obj, "mListFolder[position]");
        PickFolderData pickFolderData = (PickFolderData) obj;
        Intrinsics.e(pickFolderData, "pickFolderData");
        View view = folderViewHolder.itemView;
        // With an empty photo list, no cover is loaded and the image view keeps whatever it showed
        // before.
        if (!pickFolderData.listPhoto.isEmpty()) {
            String str = pickFolderData.listPhoto.get(0).path;
            // Glide loads the first photo's path using the application context and shows
            // ic_error_photo if the load fails.
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivCover);
            Intrinsics.d(appCompatImageView, "ivCover");
            Intrinsics.e(appCompatImageView, "iv");
            ((RequestBuilder) Glide.with(SlideshowApplication.getAppContext()).load(str).error(R.drawable.ic_error_photo)).into(appCompatImageView);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvCountPhoto);
        Intrinsics.d(appCompatTextView, "tvCountPhoto");
        // The count is the number of entries in listPhoto, so a folder with 12 photos shows "12".
        appCompatTextView.setText(String.valueOf(pickFolderData.listPhoto.size()));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvFolderName);
        Intrinsics.d(appCompatTextView2, "tvFolderName");
        appCompatTextView2.setText(pickFolderData.folderName);
        // A new listener is made on each bind and replaces the one left from the recycled view's
        // previous folder.
        view.setOnClickListener(new FolderClickListener(folderViewHolder, pickFolderData));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // Each row is inflated from the item_folder layout.
        return new FolderViewHolder(PaintFactory.inflate(viewGroup, R.layout.item_folder, viewGroup, false, "LayoutInflater.from(pare…em_folder, parent, false)"));
    }
    
    public FolderAdapter(Function1<? super PickFolderData, Unit> frameListener) {
        Intrinsics.e(frameListener, "onClickFolder");
        this.onClickFolder = (Function1<PickFolderData, Unit>) frameListener;
    }
    
    /**
     * The holder caches no views, so each bind looks up ivCover, tvCountPhoto and tvFolderName by
     * id on itemView. The adapter field links it back to the enclosing adapter.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderAdapter adapter = FolderAdapter.this;

        public FolderViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }
}
