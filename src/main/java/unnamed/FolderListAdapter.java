/*
 * RecyclerView adapter that shows one row per FolderVideoData in folderList, with a cover
 * thumbnail, a photo count and the folder name. onCreateViewHolder inflates item_folder into a
 * FolderViewHolder, and onBindViewHolder fetches the item at the position and calls bind. The list
 * starts empty and is filled by callers through the public field; this class never calls a notify
 * method.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FolderListAdapter extends RecyclerView.Adapter {

    public final Function1<FolderVideoData, Unit> onClickFolder;
    public final ArrayList<FolderVideoData> folderList;

    public FolderListAdapter(Function1<? super FolderVideoData, Unit> onClickFolder) {
        super();
        Intrinsics.checkNotNullParameter(onClickFolder, "onClickFolder");

        // The unchecked cast drops the wildcard, so the field can be invoked with FolderVideoData.
        this.onClickFolder = (Function1<FolderVideoData, Unit>) onClickFolder;
        folderList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever creates FolderViewHolder, so this cast matches every holder
        // it receives.
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;

        FolderVideoData pickFolderData = folderList.get(position);
        Intrinsics.checkNotNullExpressionValue(pickFolderData, "mListFolder[position]");

        folderViewHolder.bind(pickFolderData);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false, so RecyclerView rather than the inflater attaches the row.
        View viewHolder = PaintFactory.inflate(parent, R.layout.item_folder, parent, false, "LayoutInflater.from(pare…em_folder, parent, false)");

        return new FolderViewHolder(viewHolder);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderListAdapter adapter = FolderListAdapter.this;

        public FolderViewHolder(View itemView) {

            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

        }

        public final void bind(FolderVideoData pickFolderData) {
            Intrinsics.checkNotNullParameter(pickFolderData, "pickFolderData");
            View itemView = this.itemView;
            // The cover comes from the first photo's thumb and is loaded only when the folder has
            // photos; with an empty list the ImageView is left untouched.
            if (!pickFolderData.listPhoto.isEmpty()) {
                String source = pickFolderData.listPhoto.get(0).thumb;
                // Glide is started with the application context rather than the view's, and shows
                // ic_error_photo if the thumbnail fails to load.
                AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(R.id.ivCover);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCover");

                ((RequestBuilder) Glide.with(SlideshowApplication.getAppContext()).load(source).error(R.drawable.ic_error_photo)).into(appCompatImageView);

            }
            TextView tvCountPhoto = (AppCompatTextView) itemView.findViewById(R.id.tvCountPhoto);
            Intrinsics.checkNotNullExpressionValue(tvCountPhoto, "tvCountPhoto");
            // The count is the size of listPhoto, so a folder with 12 photos shows "12".
            tvCountPhoto.setText(String.valueOf(pickFolderData.listPhoto.size()));

            TextView tvFolderName = (AppCompatTextView) itemView.findViewById(R.id.tvFolderName);
            Intrinsics.checkNotNullExpressionValue(tvFolderName, "tvFolderName");
            tvFolderName.setText(pickFolderData.folderName);

            // Each bind installs a new FolderListClickListener built from this holder and the
            // folder, replacing the listener left by whatever item this recycled view showed
            // before.
            itemView.setOnClickListener(new FolderListClickListener(this, pickFolderData));

        }
    }
}
