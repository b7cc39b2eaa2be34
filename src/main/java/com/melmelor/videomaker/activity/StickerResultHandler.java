/*
 * Consumes LiveData values for StickerActivity, with the mode number picking how the value is
 * handled. Mode 0 receives a newly added (StickerInfo, Bitmap) pair, places its view and strip
 * row, and switches the screen to editing controls. Mode 1 receives a selected pair and syncs the
 * timing controls and strip selection. Any other mode throws on the first value.
 */
package com.melmelor.videomaker.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.melmelor.videomaker.common.StickerLayout;
import com.melmelor.videomaker.common.StickerViewSeekBar;
import com.melmelor.videomaker.model.StickerInfo;

import kotlin.Pair;

import unnamed.Consumer;
import unnamed.Intrinsics;
import unnamed.SelectedSticker;
import unnamed.ViewIds;

public final class StickerResultHandler<T> implements Consumer {
    public final int mode;
    public final Object owner;

    @Override
    public final void accept(Object obj) {
        int i = mode;
        // Any mode other than 0 or 1 throws a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Mode 1: refreshes the timing controls for the info and then selects its row in the
            // selected strip by id.
            Pair pair = (Pair) obj;
            ((StickerActivity) owner).updateStickerTimes((StickerInfo) pair.getFirst());
            ((StickerActivity) owner).stickerSelectedAdapter.selectSticker(((StickerInfo) pair.getFirst()).id);
            return;
        }
        Pair pair = (Pair) obj;
        StickerActivity activity = (StickerActivity) owner;
        Intrinsics.checkExpressionValueIsNotNull(pair, "pair");
        // Uses the two-argument addStickerView. When the initial list is restored, StickerActivity
        // calls the three-argument overload instead.
        activity.addStickerView(pair, true);
        ((StickerActivity) owner).stickerSelectedAdapter
                .addSticker(new SelectedSticker(((StickerInfo) pair.getFirst()).id, null, (Bitmap) pair.getSecond(), true));
        StickerLayout stickerLayout = (StickerLayout) ((StickerActivity) owner)._$_findCachedViewById(ViewIds.sticker_layout);
        Intrinsics.checkExpressionValueIsNotNull(stickerLayout, "sticker_layout");
        // The seek bar lives inside sticker_layout and is found through that view's own cache, not
        // the activity's.
        View seekBar = (StickerViewSeekBar) stickerLayout.findCachedView(ViewIds.sticker_seekBar);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "sticker_layout.sticker_seekBar");
        seekBar.setVisibility(View.VISIBLE);
        TextView addButton = (AppCompatTextView) ((StickerActivity) owner)._$_findCachedViewById(ViewIds.floating_button_add);
        Intrinsics.checkExpressionValueIsNotNull(addButton, "floating_button_add");
        addButton.setVisibility(8);
        Group group = (Group) ((StickerActivity) owner)._$_findCachedViewById(ViewIds.groupSticker);
        Intrinsics.checkExpressionValueIsNotNull(group, "groupSticker");
        group.setVisibility(View.VISIBLE);
    }

    public StickerResultHandler(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
