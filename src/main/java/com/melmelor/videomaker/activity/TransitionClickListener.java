/*
 * Handles two kinds of click for TransitionActivity, chosen by the id given at construction. Mode
 * 0 toggles preview playback, and mode 1 pauses it and opens a full-screen dialog offering to
 * apply the highlighted transition or random ones. The dialog's buttons get callbacks bound to the
 * owning activity. The owner is cast to TransitionActivity in both modes, so it must be one.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.CustomTextView;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.util.Iterator;

import unnamed.DialogClickListener;
import unnamed.DismissClickListener;
import unnamed.Intrinsics;
import unnamed.OnRandomSelected;
import unnamed.OnTransitionSelected;
import unnamed.SlideShow;
import unnamed.SpringInterpolator;
import unnamed.TransitionViewModel;
import unnamed.TransitionData;
import unnamed.ViewIds;

public final class TransitionClickListener implements View.OnClickListener {

    /**
     * 0 selects the playback toggle and 1 the option dialog; any other value throws when clicked.
     */
    public final int id;
    public final Object owner;

    public TransitionClickListener(int i, Object obj) {
        id=i;
        owner=obj;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            if (id != 1)
                throw null;
            ((TransitionActivity) owner).pausePlayback();
            final TransitionActivity activity = (TransitionActivity) owner;

            // Takes the first adapter item flagged selected, or null.
            Iterator<TransitionData> iterator = activity.transitionAdapter.transitions.iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((TransitionData) obj).isSelected)
                    break;
            }

            TransitionData transitionData = (TransitionData) obj;
            GSTransition transition;
            String transitionName;
            if (transitionData != null && (transition = transitionData.transition) != null)
                transitionName = transition.name;
            else
                transitionName = null;

            // If nothing is selected, String.valueOf turns the null name into the text "null".
            String name = String.valueOf(transitionName);
            OnRandomSelected randomCallback = new OnRandomSelected((TransitionActivity) owner);
            OnTransitionSelected transitionCallback = new OnTransitionSelected((TransitionActivity) owner);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(name, "transitionName");
            Intrinsics.checkNotNullParameter(randomCallback, "onSelectRandom");
            Intrinsics.checkNotNullParameter(transitionCallback, "onSelectTransition");

            Dialog TransitionDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_transition_option, null);
            Intrinsics.checkNotNullExpressionValue(view1, "view");
            LinearLayout linearLayout = (LinearLayout) view1.findViewById(ViewIds.linear_parent);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.linear_parent");
            Intrinsics.checkNotNullParameter(linearLayout, "view");

            // The content pops in by scaling from half size to full, while the backdrop fades in.
            // Both animations run 250 ms with a spring curve.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(linearLayout, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5F, 1.0F), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5F, 1.0F));
            objectAnimator.setInterpolator(new SpringInterpolator());
            objectAnimator.setDuration(250);
            objectAnimator.start();
            ConstraintLayout constraintLayout = (ConstraintLayout) view1.findViewById(ViewIds.constraint_parent);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.constraint_parent");
            Intrinsics.checkNotNullParameter(constraintLayout, "view");
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(constraintLayout, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F));
            objectAnimator2.setInterpolator(new SpringInterpolator());
            objectAnimator2.setDuration(250L);
            objectAnimator2.start();
            String text = name + " : " + activity.getResources().getString(R.string.apply_this_transition);
            TextView textView = (CustomTextView) view1.findViewById(ViewIds.tvApplyTransition);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvApplyTransition");
            textView.setText(text);

            ((CustomTextView) view1.findViewById(ViewIds.tvApplyTransition)).setOnClickListener(new DialogClickListener(0, TransitionDialog, transitionCallback));
            ((CustomTextView) view1.findViewById(ViewIds.tvApplyRandom_transition)).setOnClickListener(new DialogClickListener(1, TransitionDialog, randomCallback));
            ((ConstraintLayout) view1.findViewById(ViewIds.constraint_parent)).setOnClickListener(new DismissClickListener(TransitionDialog));
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
            TransitionDialog.requestWindowFeature(1);
            TransitionDialog.setCancelable(true);
            Window window = TransitionDialog.getWindow();

            // A transparent window background leaves only the inflated layout visible over the
            // screen.
            if (window != null)
                window.setBackgroundDrawableResource(android.R.color.transparent);

            TransitionDialog.setContentView(view1);
            TransitionDialog.show();
        }
        else {
            // Playing pauses. When stopped, playback resumes only if no timer exists. When paused
            // with a timer present, the click does nothing, the same state applyTransition
            // rejects.
            if (((TransitionViewModel) ((TransitionActivity) owner).getViewModel()).slideShow.isPlaying)
                ((TransitionActivity) owner).pausePlayback();
            else {
                SlideShow slideShow = ((TransitionViewModel) ((TransitionActivity) owner).getViewModel()).slideShow;
                if (!(!slideShow.isPlaying && slideShow.timer != null))
                    ((TransitionActivity) owner).resumePlayback();
            }
        }
    }
}
