/*
 * RecyclerView adapter that shows sticker images bundled as app assets, one per row. setStickers
 * replaces the list and redraws every row. Each bind builds an asset URI from the sticker's path,
 * loads it into the row's image view with Glide, and sets a click listener made from the holder
 * and the sticker. The constructor's click callback is kept in onClickItem.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final ArrayList<StickerItem> stickers = new ArrayList<>();
    public final Function1<StickerItem, Unit> onClickItem;
    
    @Override
    public int getItemCount() {
        return stickers.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        Intrinsics.e(stickerViewHolder, "holder");
        Object obj = stickers.get(i);
        Intrinsics.d(obj, "stickerList[position]");
        StickerItem stickerItem = (StickerItem) obj;
        Intrinsics.e(stickerItem, "stickerItem");
        View view = stickerViewHolder.itemView;
        StringBuilder builder = PaintFactory.newBuilder("file:///android_asset/");
        builder.append(stickerItem.path);
        String sb = builder.toString();
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivSticker);
        Intrinsics.d(appCompatImageView, "ivSticker");
        Intrinsics.e(appCompatImageView, "view");
        // Loading through the application context means the request is not tied to an activity's
        // lifecycle.
        Glide.with(SlideshowApplication.getAppContext()).load(Uri.parse(sb)).into(appCompatImageView);
        // A new listener on each bind replaces the one left from the view's previous sticker.
        view.setOnClickListener(new EditClickListener(stickerViewHolder, stickerItem));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        return new StickerViewHolder(PaintFactory.inflate(viewGroup, R.layout.item_sticker, viewGroup, false, "LayoutInflater.from(pare…      false\n            )"));
    }
    
    /**
     * Copies the items into the adapter's own list. A full notifyDataSetChanged follows because
     * changes to single items are not tracked.
     */
    public final void setStickers(ArrayList<StickerItem> arrayList) {
        Intrinsics.e(arrayList, "stickers");
        stickers.clear();
        stickers.addAll(arrayList);
        notifyDataSetChanged();
    }
    
    public StickerAdapter(Function1<? super StickerItem, Unit> frameListener) {
        Intrinsics.e(frameListener, "onClickItem");
        this.onClickItem = (Function1<StickerItem, Unit>) frameListener;
    }
    
    /**
     * The holder keeps no view references, so each bind looks up ivSticker by id.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final StickerAdapter adapter = StickerAdapter.this;

        public StickerViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }
}
