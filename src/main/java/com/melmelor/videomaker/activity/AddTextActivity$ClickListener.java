/*
 * Click handling for the add-text screen, where one listener class serves two views and the
 * integer given at construction picks the behaviour. Value 0 pauses playback, hides the floating
 * add button and marks the next confirmed text as a new sticker. It then slides the add-text panel
 * up from below and sets the screen title to the add-text string. Value 1 only clicks the floating
 * add button, so both views end up on the value-0 path.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.AddTextLayout;

import unnamed.Intrinsics;
import unnamed.ShowLayoutAddTextAction;
import unnamed.ViewAnimatorListener;
import unnamed.ViewIds;

public final class AddTextActivity$ClickListener implements android.view.View.OnClickListener {
    /**
     * Always cast to AddTextActivity in onClick without a type check, so passing any other object
     * fails with a ClassCastException.
     */
    public final Object target;
    public final int switchingField;

    public AddTextActivity$ClickListener(int switchingField, Object target) {
        this.switchingField = switchingField;
        this.target = target;
    }

    // 0 opens the add-text panel, 1 forwards the click to the floating add button
    @Override
    public final void onClick(View view) {
        switch(this.switchingField) {
        case 0:
            ((AddTextActivity)this.target).pausePlayback();
            TextView floatingButton = (AppCompatTextView)((AddTextActivity)this.target)._$_findCachedViewById(ViewIds.floating_button_add);
            Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
            floatingButton.setVisibility(8);
            AddTextActivity activity = (AddTextActivity)this.target;
            // With this flag false, refreshStickerState creates a new sticker instead of updating
            // an existing one.
            activity.addTextVisible = false;
            AddTextLayout addTextLayout = (AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text);
            Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
            float height = ((AddTextActivity)this.target).getAvailableHeight();
            ShowLayoutAddTextAction showAction = new ShowLayoutAddTextAction((AddTextActivity)this.target);
            Intrinsics.checkNotNullParameter(addTextLayout, "view");
            // Animates translationY from the activity's available height down to 0 over 500 ms, so
            // the panel rises from just below the visible area into place. ViewAnimatorListener
            // receives showAction and the panel.
            ObjectAnimator animator = ObjectAnimator.ofFloat(addTextLayout, View.TRANSLATION_Y, new float[]{height, 0.0F});
            Intrinsics.checkNotNullExpressionValue(animator, "animator");
            animator.setDuration(500L);
            animator.addListener(new ViewAnimatorListener(showAction, addTextLayout));
            animator.start();
            AddTextActivity screen = (AddTextActivity)this.target;
            String title = screen.getString(R.string.add_text);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.add_text)");
            screen.setScreenName(title);
            return;
        case 1:
            ((AppCompatTextView)((AddTextActivity)this.target)._$_findCachedViewById(ViewIds.floating_button_add)).performClick();
            return;
        default:
            // Any switchingField other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
