/*
 * RecyclerView adapter that shows effects, each as a name plus a round preview image that Glide
 * loads from the app's assets. setEffects replaces the whole list and redraws it.
 * onCreateViewHolder inflates item_effect rows and onBindViewHolder fills them by position. Clicks
 * go to an ItemClickListener built from the holder and the effect, and an item's selected flag
 * sets the preview border color.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.huuthi.videomaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EffectListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list; setEffects empties and refills it in place, so the adapter keeps the same list
     * object.
     */
    public final ArrayList<ItemEffect> effects;

    /**
     * Receives the chosen effect; this class itself only stores it.
     */
    public final Function1<ItemEffect, Unit> onSelectEffect;

    public EffectListAdapter(final Function1<? super ItemEffect, Unit> onSelectEffect) {
        super();
        this.onSelectEffect = (Function1) onSelectEffect;
        this.effects = new ArrayList<ItemEffect>();
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final EffectViewHolder effectViewHolder = (EffectViewHolder)viewHolder;
        final Object value = this.effects.get(position);
        final ItemEffect itemEffect = (ItemEffect)value;
        final View itemView = effectViewHolder.itemView;
        final TextView tvEffectName = (AppCompatTextView)itemView.findViewById(ViewIds.tvEffectName);
        tvEffectName.setText((CharSequence)itemEffect.effectName);
        final RequestManager with = Glide.with(itemView.getContext());
        final StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/effect/");
        sb.append(itemEffect.effectName);
        sb.append(".webp");
        final RequestBuilder<Drawable> load = with.load(Uri.parse(sb.toString()));
        final View view = (View)itemView.findViewById(ViewIds.ivFilter);
        load.into((CircleImageView)view);
        itemView.setOnClickListener((View.OnClickListener)new ItemClickListener(effectViewHolder, itemEffect));
        // The border is set in both branches because rows are recycled and would otherwise keep a
        // previous item's highlight.
        if (itemEffect.selected) {
            final View view2 = (View)itemView.findViewById(ViewIds.ivFilter);
            ((CircleImageView)view2).setBorderColor(ContextCompat.getColor(itemView.getContext(), R.color.color_tool_bar_apps));
            return;
        }
        // Color 0 is fully transparent, which hides the border.
        final View view3 = (View)itemView.findViewById(ViewIds.ivFilter);
        ((CircleImageView)view3).setBorderColor(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_effect, viewGroup, false);
        return new EffectViewHolder(inflate);
    }

    public final void setEffects(final ArrayList<ItemEffect> list) {
        this.effects.clear();
        this.effects.addAll(list);
        // Every row is redrawn because the whole list was replaced.
        this.notifyDataSetChanged();
    }

    public final class EffectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the view holder a way back to this adapter.
         */
        public final EffectListAdapter adapter = EffectListAdapter.this;

        public EffectViewHolder(View itemView) {
            super(itemView);
        }
    }

}
