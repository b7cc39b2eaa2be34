/*
 * Receives the edited clip list and swaps it into the activity's clips adapter, then has the
 * adapter redraw every row.
 */
package unnamed;

import com.melmelor.videomaker.activity.EditClipsActivity;

import java.util.ArrayList;

/**
 * Apply changes after editing clips
 */
public final class EditClipsCallback implements Consumer<ArrayList<EditClipsData>> {
    public final EditClipsActivity activity;

    @Override
    public void accept(ArrayList<EditClipsData> obj) {
        ArrayList arrayList = (ArrayList) obj;
        EditClipsAdapter adapter = this.activity.clipsAdapter;
        Intrinsics.d(arrayList, "clipsData");
        // A null adapter reaches throw null, which raises a NullPointerException.
        if (adapter != null) {
            Intrinsics.e(arrayList, "editClips");
            // Clearing before addAll leaves the adapter holding exactly the new list, in the given
            // order, rather than appending to the old one.
            adapter.clips.clear();
            adapter.clips.addAll(arrayList);
            adapter.notifyDataSetChanged();
            return;
        }
        throw null;
    }

    public EditClipsCallback(EditClipsActivity editClipsActivity) {
        this.activity = editClipsActivity;
    }
}
