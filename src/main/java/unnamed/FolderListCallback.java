/*
 * Takes the folder list for the video picker and shows it. The activity's folder adapter gets the
 * new list, the folder RecyclerView is made visible with a fade transition, and the activity's
 * icon is rotated 180 degrees. The activity's folderAdapter must be set before this runs, because
 * a null adapter ends the call with an exception.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.activity.PickVideoActivity;

import java.util.ArrayList;

public final class FolderListCallback<T> implements Consumer {
    
    public final PickVideoActivity activity;
    
    @Override
    public void accept(Object obj) {
        ArrayList<FolderVideoData> pickFolder = (ArrayList) obj;
        FolderListAdapter folderAdapter = this.activity.folderAdapter;
        if (folderAdapter == null) {
            Intrinsics.k("folderAdapter");
            throw null;
        }
        Intrinsics.d(pickFolder, "pickFolder");
        Intrinsics.e(pickFolder, "pickFolder");
        folderAdapter.folderList.clear();
        folderAdapter.folderList.addAll(pickFolder);
        folderAdapter.notifyDataSetChanged();
        ConstraintSet constraintSet = this.activity.constraintSet;
        // Cloning from the current layout first means only the folder list's visibility changes.
        // The value 0 is View.VISIBLE.
        constraintSet.clone((ConstraintLayout) this.activity.findCachedView(ViewIds.pick_video_container));
        constraintSet.setVisibility(R.id.recyclerView_Folder, 0);
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new Fade(1));
        // beginDelayedTransition has to run before applyTo so the visibility change fades in
        // rather than jumping.
        TransitionManager.beginDelayedTransition((ConstraintLayout) this.activity.findCachedView(ViewIds.pick_video_container), transitionSet);
        constraintSet.applyTo((ConstraintLayout) this.activity.findCachedView(ViewIds.pick_video_container));
        PickVideoActivity.rotateIcon(this.activity, 180.0f);
    }
    
    public FolderListCallback(PickVideoActivity pickVideoActivity) {
        this.activity = pickVideoActivity;
    }
}
