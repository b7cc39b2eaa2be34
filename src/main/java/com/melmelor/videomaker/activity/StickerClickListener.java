/*
 * Handles every click on the sticker screen through a single listener type whose mode number picks
 * the action. Modes 0 and 1 slide the catalog panel up into view, and mode 2 slides it down and
 * hides it. Modes 3 to 7 switch the catalog to one category, and mode 8 reuses mode 2 by clicking
 * the list layout. All state lives in the owning StickerActivity, which is reached through a cast
 * on each click.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.HideStickerAction;
import unnamed.Intrinsics;
import unnamed.ViewAnimatorListener;
import unnamed.ViewIds;

public final class StickerClickListener implements android.view.View.OnClickListener {
    /**
     * Chosen by StickerActivity.initData. It selects the branch in onClick, and any value outside
     * 0 to 8 makes onClick throw.
     */
    public final int mode;
    /**
     * Typed as Object but cast to StickerActivity in every branch, so any other owner throws
     * ClassCastException on click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
        // Add button: shows the list layout and slides the panel up, and the add button is hidden
        // while the panel is open.
        case 0:
            {
                View view2 = ((StickerActivity) owner)._$_findCachedViewById(ViewIds.layout_sticker_list);
                Intrinsics.checkExpressionValueIsNotNull(view2, "layout_sticker_list");
                view2.setVisibility(View.VISIBLE);
                TextView textview = (AppCompatTextView)((StickerActivity) owner)._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkExpressionValueIsNotNull(textview, "floating_button_add");
                // INVISIBLE keeps the button's layout space, so nearby views do not shift.
                textview.setVisibility(View.INVISIBLE);
                ConstraintLayout constraintLayout = (ConstraintLayout)((StickerActivity) owner)._$_findCachedViewById(ViewIds.constraint_sticker);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "constraint_sticker");
                float f = (float) StickerActivity.access$getPanelHeight((StickerActivity) owner);
                Intrinsics.checkParameterIsNotNull(constraintLayout, "view");
                // Slides the panel from the panel height up to 0 over 200 ms, the reverse of the
                // 300 ms slide-out. No end action is passed to the listener.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(constraintLayout, View.TRANSLATION_Y,new float[]{
                                f, 0.0F});
                Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "animator");
                objectAnimator.setDuration(200L);
                objectAnimator.addListener(new ViewAnimatorListener(null, constraintLayout));
                objectAnimator.start();
                return;
            }
        // Same slide-in as mode 0, but the add button's visibility is left unchanged.
        case 1:
            {
                ((StickerActivity) owner)._$_findCachedViewById(ViewIds.layout_sticker_list).setVisibility(0);
                ConstraintLayout constraintLayout1 = (ConstraintLayout)((StickerActivity) owner)._$_findCachedViewById(ViewIds.constraint_sticker);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout1, "constraint_sticker");
                float f1 = (float) StickerActivity.access$getPanelHeight((StickerActivity) owner);
                Intrinsics.checkParameterIsNotNull(constraintLayout1, "view");
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(constraintLayout1, View.TRANSLATION_Y, new float[]{
                                f1, 0.0F});
                Intrinsics.checkExpressionValueIsNotNull(objectAnimator1, "animator");
                objectAnimator1.setDuration(200L);
                objectAnimator1.addListener(new ViewAnimatorListener(null, constraintLayout1));
                objectAnimator1.start();
                return;
            }
        case 2:
            {
                ConstraintLayout constraintLayout2 = (ConstraintLayout)((StickerActivity) owner)._$_findCachedViewById(ViewIds.constraint_sticker);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "constraint_sticker");
                float f2 = (float) StickerActivity.access$getPanelHeight((StickerActivity) owner);
                // HideStickerAction goes to the animation listener along with the panel;
                // StickerActivity.hideStickerPanel is the routine that makes the panel INVISIBLE
                // and the list GONE.
                HideStickerAction hideStickerAction = new HideStickerAction((StickerActivity) owner);
                Intrinsics.checkParameterIsNotNull(constraintLayout2, "view");
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(constraintLayout2, View.TRANSLATION_Y, new float[]{0.0F, f2});
                Intrinsics.checkExpressionValueIsNotNull(objectAnimator2, "animator");
                objectAnimator2.setDuration(300L);
                objectAnimator2.addListener(new ViewAnimatorListener(hideStickerAction, constraintLayout2));
                objectAnimator2.start();
                // The add button comes back only when no stickers are placed. Otherwise the
                // placed-sticker controls stay in charge.
                if (((StickerActivity)owner).countSelectedStickers() == 0)
                {
                    TextView textview2_1 = (AppCompatTextView)((StickerActivity) owner)._$_findCachedViewById(ViewIds.floating_button_add);
                    Intrinsics.checkExpressionValueIsNotNull(textview2_1, "floating_button_add");
                    textview2_1.setVisibility(0);
                }
                return;
            }
        case 3:
            {
                // Modes 3 to 7 follow one pattern: underline category line N and load catalog key
                // sN+1. For example, mode 5 shows sticker_lines_2 and loads "s3".
                StickerActivity activity = (StickerActivity) owner;
                View linesView = activity._$_findCachedViewById(ViewIds.sticker_lines_0);
                Intrinsics.checkExpressionValueIsNotNull(linesView, "sticker_lines_0");
                StickerActivity.highlightStickerLine(activity, linesView);
                StickerActivity activity1 = (StickerActivity) owner;
                activity1.stickerAdapter.setStickers(activity1.getViewModel().getStickers("s1"));
                return;
            }
        case 4:
            {
                StickerActivity activity = (StickerActivity) owner;
                View linesView = activity._$_findCachedViewById(ViewIds.sticker_lines_1);
                Intrinsics.checkExpressionValueIsNotNull(linesView, "sticker_lines_1");
                StickerActivity.highlightStickerLine(activity, linesView);
                StickerActivity activity1 = (StickerActivity) owner;
                activity1.stickerAdapter.setStickers(activity1.getViewModel().getStickers("s2"));
                return;
            }
        case 5:
            {
                StickerActivity activity = (StickerActivity) owner;
                View linesView = activity._$_findCachedViewById(ViewIds.sticker_lines_2);
                Intrinsics.checkExpressionValueIsNotNull(linesView, "sticker_lines_2");
                StickerActivity.highlightStickerLine(activity, linesView);
                StickerActivity activity1 = (StickerActivity) owner;
                activity1.stickerAdapter.setStickers(activity1.getViewModel().getStickers("s3"));
                return;
            }
        case 6:
            {
                StickerActivity activity = (StickerActivity) owner;
                View linesView = activity._$_findCachedViewById(ViewIds.sticker_lines_3);
                Intrinsics.checkExpressionValueIsNotNull(linesView, "sticker_lines_3");
                StickerActivity.highlightStickerLine(activity, linesView);
                StickerActivity activity1 = (StickerActivity) owner;
                activity1.stickerAdapter.setStickers(activity1.getViewModel().getStickers("s4"));
                return;
            }
        case 7:
            {
                StickerActivity activity = (StickerActivity) owner;
                View linesView = activity._$_findCachedViewById(ViewIds.sticker_lines_4);
                Intrinsics.checkExpressionValueIsNotNull(linesView, "sticker_lines_4");
                StickerActivity.highlightStickerLine(activity, linesView);
                StickerActivity activity1 = (StickerActivity) owner;
                activity1.stickerAdapter.setStickers(activity1.getViewModel().getStickers("s5"));
                return;
            }
        case 8:
            {
                ((StickerActivity) owner)._$_findCachedViewById(ViewIds.layout_sticker_list)
                        .performClick();
                return;
            }
        }
        // Reached only for a mode outside 0 to 8. Throwing null raises a NullPointerException.
        throw null;
    }

    public StickerClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
