package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.MediaPhoto;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The photo grid: one cell per photo (view type 1) with its thumbnail and, once picked, the number
 * of times it was picked. A tap marks the photo, counts the pick and hands the photo on.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final ArrayList<MediaPhoto> items = new ArrayList<>();
    public final Function1<MediaPhoto, Unit> onSelectPhoto;
    public final Function1<MediaPhoto, Unit> onPhotoClick = new Function1<MediaPhoto, Unit>() {
        /** A tap marks the photo and counts the pick, redraws its cell, then hands it on. */
        @Override
        public Unit invoke(MediaPhoto photo) {
            photo.isSelected = true;
            photo.count++;
            notifyItemChanged(items.indexOf(photo));
            return onSelectPhoto.invoke(photo);
        }
    };

    public PhotoAdapter(Function1<? super MediaPhoto, Unit> onSelectPhoto) {
        Intrinsics.e(onSelectPhoto, "onSelectPhoto");
        this.onSelectPhoto = (Function1<MediaPhoto, Unit>) onSelectPhoto;
    }

    public final void setData(ArrayList<MediaPhoto> photos) {
        this.items.clear();
        this.items.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        return new PhotoViewHolder(PaintFactory.inflate(parent, R.layout.item_photo, parent, false, "LayoutInflater.from(pare…tem_photo, parent, false)"));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        MediaPhoto photo = this.items.get(position);
        View view = holder.itemView;
        ((RequestBuilder) Glide.with(view.getContext()).load(photo.thumb).error(R.drawable.ic_error_photo)).into((AppCompatImageView) view.findViewById(ViewIds.ivPhoto));
        AppCompatTextView count = (AppCompatTextView) view.findViewById(ViewIds.tvCountPhoto);
        // The count badge shows only on a picked photo.
        count.setVisibility(photo.isSelected ? View.VISIBLE : View.GONE);
        count.setText(String.valueOf(photo.count));
        view.setOnClickListener(new MediaPhotoClickListener(holder, photo));
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final PhotoAdapter adapter = PhotoAdapter.this;

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
