/*
 * RecyclerView adapter for theme image paths inside the app's assets, drawn with rounded corners,
 * with a border around the item at selectedPos. onCreateViewHolder inflates item_theme into a
 * ThemeViewHolder, and onBindViewHolder passes the path and position to bind. selectedPos is a
 * plain field, so a new selection shows only after the affected rows are bound again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.huuthi.videomaker.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    public final Function2<String, Integer, Unit> onSelectTheme;
    public final ArrayList<String> listTheme;
    /**
     * Starts at 0, so the first theme shows the border until another position is stored.
     */
    public int selectedPos;

    public ThemeListAdapter(Function2<? super String, ? super Integer, Unit> onSelectTheme) {
        super();
        Intrinsics.checkNotNullParameter(onSelectTheme, "onSelectTheme");

        this.onSelectTheme = (Function2<String, Integer, Unit>) onSelectTheme;
        this.listTheme = new ArrayList<>();
    }

    @Override
    public int getItemCount() {

        return this.listTheme.size();

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;

        final String itemTheme = listTheme.get(position);
        Intrinsics.checkNotNullExpressionValue(itemTheme, "listTheme[position]");

        themeViewHolder.bind(itemTheme, position);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View viewHolder = PaintFactory.inflate(parent, R.layout.item_theme, parent, false, "LayoutInflater.from(pare…tem_theme, parent, false)");
        return new ThemeViewHolder(viewHolder);
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeListAdapter outer = ThemeListAdapter.this;


        public ThemeViewHolder(View itemView) {

            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

        }

        public final void bind(String itemTheme, int position) {
            Intrinsics.checkNotNullParameter(itemTheme, "path");
            View path = this.itemView;
            Intrinsics.checkNotNullExpressionValue(path, "itemView");

            RequestBuilder<Drawable> builder = Glide.with(path.getContext()).load("file:///android_asset/" + itemTheme);
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            Context context = path.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The corner radius is the background_view_round_border dimension, converted to whole
            // pixels by getDimensionPixelSize.
            int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.background_view_round_border);
            RequestBuilder<Drawable> roundedBuilder = builder.apply(options.transform(new RoundedCorners(cornerRadius)));
            roundedBuilder.into((AppCompatImageView) path.findViewById(R.id.ivTheme));

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            View view = itemView.findViewById(R.id.view_theme_border);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.view_theme_border");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; INVISIBLE keeps the border's layout
            // space, so rows do not shift when the selection moves.
            view.setVisibility(selectedPos == position ? 0 : 4);

            // Each bind replaces the row's click listener, so the listener carries the path this
            // row now shows.
            this.itemView.setOnClickListener(new ThemeListClickListener(this, itemTheme));

        }
    }
}
