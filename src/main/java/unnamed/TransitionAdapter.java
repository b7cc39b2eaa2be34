/*
 * Each bind decodes the row's icon resource into a bitmap and hands it, the transition name and
 * the isSelected flag to the row's BackgroundBorderTransition view. Selection lives in the
 * TransitionData objects themselves. It changes only through setSelectedTransition, which rewrites
 * every flag and rebinds all rows; a tap does not change it.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.BackgroundBorderTransition;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The transition list: one row per transition with its icon and name, the selected one bordered.
 * A tap hands the row's data to onSelect.
 */
public final class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.TransitionViewHolder> {
    public final Function1<TransitionData, Unit> onSelect;
    public final ArrayList<TransitionData> transitions = new ArrayList<>();

    public TransitionAdapter(Function1<? super TransitionData, Unit> onSelect) {
        this.onSelect = (Function1<TransitionData, Unit>) onSelect;
    }

    /** Selects the row with this transition's id, or none for null. */
    public final void setSelectedTransition(GSTransition transition) {
        for (TransitionData data : transitions)
            data.isSelected = transition != null && data.transition.id == transition.id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transitions.size();
    }

    @Override
    public TransitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransitionViewHolder(PaintFactory.inflate(parent, R.layout.item_transition, parent, false, "inflate"));
    }

    @Override
    public void onBindViewHolder(TransitionViewHolder holder, int position) {
        final TransitionData data = transitions.get(position);
        BackgroundBorderTransition view = holder.itemView.findViewById(ViewIds.background_border_transition);
        // The icon is decoded from resources on every bind, including the rebinds that
        // setSelectedTransition triggers.
        view.setThumbnail(BitmapFactory.decodeResource(view.getResources(), data.iconRes), data.transition.name, data.isSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds the TransitionData itself rather than the position, so the
                // callback gets the data the row was bound with.
                onSelect.invoke(data);
            }
        });
    }

    public static final class TransitionViewHolder extends RecyclerView.ViewHolder {
        public TransitionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
