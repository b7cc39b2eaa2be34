/*
 * Screen where the user adds and edits text stickers on a slideshow, backed by a view model whose
 * slideShow holds the StickerInfo list. When the add-text panel closes with content,
 * refreshStickerState either updates the matching sticker or builds a new one. It keeps three
 * things in step: the StickerInfo list, the selected-sticker adapter and the sticker views in
 * stickerContainer. Sticker views are matched to data by view id equal to sticker id. The save
 * action either confirms the open panel or writes each view's matrix into its StickerInfo and
 * hands the list to the next screen.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.AddTextLayout;
import com.melmelor.videomaker.common.SeekBarWidthText;
import com.melmelor.videomaker.common.StickerLayout;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.common.StickerViewSeekBar;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.TextStickerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.BitmapUtils;
import unnamed.Consumer;
import unnamed.HideLayoutAddTextAction;
import unnamed.Intrinsics;
import unnamed.SelectedSticker;
import unnamed.SlideShow;
import unnamed.SlideshowModel;
import unnamed.StickerListAdapter;
import unnamed.Tasks;
import unnamed.ViewAnimatorListener;
import unnamed.ViewIds;

public final class AddTextActivity extends BaseStickerActivity {
    /**
     * Created on first lookup and keyed by view id; it holds each result of findViewById, null
     * included.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for id, calling findViewById only when the map has no non-null entry
     * for it. A lookup that found nothing is therefore retried on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Called once the add-text panel's result must be applied. A null TextStickerData means no
     * text was confirmed: the panel hides and the sticker controls are shown or hidden depending
     * on whether any text sticker exists. Otherwise the text is rendered to a bitmap and either
     * replaces an existing sticker (addTextVisible true) or becomes a new one.
     */
    public static final void refreshStickerState(AddTextActivity activity) {
        TextStickerData textStickerData = ((AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text)).getTextSticker();
        activity.setScreenName(activity.getScreenTitle());
        if (textStickerData == null) {
            ViewGroup addTextLayout = (AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text);
            Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
            addTextLayout.setVisibility(8);
            // With no text stickers left, the list, group and seek bar hide and the floating add
            // button comes back. With one or more, the reverse happens.
            if (activity.getTextStickerCount() == 0) {
                View groupSticker = (Group)activity._$_findCachedViewById(ViewIds.groupSticker);
                Intrinsics.checkNotNullExpressionValue(groupSticker, "groupSticker");
                groupSticker.setVisibility(8);
                ViewGroup recyclerView = (RecyclerView)activity._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
                recyclerView.setVisibility(8);
                StickerLayout stickerLayout = (StickerLayout)activity._$_findCachedViewById(ViewIds.sticker_layout);
                Intrinsics.checkNotNullExpressionValue(stickerLayout, "sticker_layout");
                View seekBar = (StickerViewSeekBar)stickerLayout.findCachedView(ViewIds.sticker_seekBar);
                Intrinsics.checkNotNullExpressionValue(seekBar, "sticker_layout.sticker_seekBar");
                seekBar.setVisibility(8);
                TextView floatingButton = (AppCompatTextView)activity._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
                floatingButton.setVisibility(0);
            } else {
                View groupSticker = (Group)activity._$_findCachedViewById(ViewIds.groupSticker);
                Intrinsics.checkNotNullExpressionValue(groupSticker, "groupSticker");
                groupSticker.setVisibility(0);
                ViewGroup recyclerView = (RecyclerView)activity._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
                recyclerView.setVisibility(0);
                StickerLayout stickerLayout = (StickerLayout)activity._$_findCachedViewById(ViewIds.sticker_layout);
                Intrinsics.checkNotNullExpressionValue(stickerLayout, "sticker_layout");
                View seekBar = (StickerViewSeekBar)stickerLayout.findCachedView(ViewIds.sticker_seekBar);
                Intrinsics.checkNotNullExpressionValue(seekBar, "sticker_layout.sticker_seekBar");
                seekBar.setVisibility(0);
                TextView floatingButton = (AppCompatTextView)activity._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
                floatingButton.setVisibility(8);
            }
        } else {
            // The bitmap may be null. The update path skips the view refresh in that case, while
            // the new-sticker path passes it on unchanged.
            Bitmap bitmap = BitmapUtils.instance.renderTextSticker(textStickerData);
            if (activity.addTextVisible) {
                // Update the existing text sticker in place
                SlideshowModel viewModel = activity.getViewModel();
                if (viewModel == null) {
                    throw null;
                }

                Intrinsics.checkNotNullParameter(textStickerData, "textStickerData");
                SlideShow player = viewModel.slideShow;
                if (player == null) {
                    throw null;
                }

                Intrinsics.checkNotNullParameter(textStickerData, "textStickerData");
                StickerInfo stickerInfo = null;
                // Takes the first StickerInfo whose textInfo has the same id. Entries without
                // textInfo, such as image stickers, are skipped.
                Iterator<StickerInfo> infoIterator = player.stickerInfos.iterator();
                while (infoIterator.hasNext()) {
                    StickerInfo info = infoIterator.next();
                    TextStickerData textInfo = info.textInfo;
                    if (textInfo != null && textInfo.id == textStickerData.id) {
                        stickerInfo = info;
                        break;
                    }
                }

                // If no entry matches, nothing is stored and updateStickerTimes below receives
                // null.
                if (stickerInfo != null) {
                    stickerInfo.textInfo = textStickerData;
                }

                StickerListAdapter stickerAdapter = activity.stickerAdapter;
                int stickerId = textStickerData.id;
                String text = textStickerData.text;
                if (stickerAdapter == null) {
                    throw null;
                }

                Intrinsics.checkNotNullParameter(text, "text");
                SelectedSticker stickerItem = null;
                // The adapter row with the same id gets the new text so the list label follows the
                // edit; notifyDataSetChanged then redraws every row.
                Iterator<SelectedSticker> itemIterator = stickerAdapter.stickerList.iterator();
                while (itemIterator.hasNext()) {
                    SelectedSticker item = itemIterator.next();
                    if (item.getId() == stickerId) {
                        stickerItem = item;
                        break;
                    }
                }

                if (stickerItem != null) {
                    stickerItem.setText(text);
                }

                stickerAdapter.notifyDataSetChanged();
                ViewGroup recyclerView = (RecyclerView)activity._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
                recyclerView.setVisibility(0);
                // The timing controls show the stored sticker's times.
                activity.updateStickerTimes(stickerInfo);
                ViewGroup addTextLayout = (AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text);
                Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
                addTextLayout.setVisibility(8);
                ViewGroup stickerContainer = (FrameLayout)activity._$_findCachedViewById(ViewIds.stickerContainer);
                Intrinsics.checkNotNullExpressionValue(stickerContainer, "stickerContainer");
                int childCount = stickerContainer.getChildCount();

                // Every child whose view id equals the sticker id gets the new bitmap, is put into
                // edit mode and is laid out again. Any other child is left as it is.
                for (int i = 0; i < childCount; ++i) {
                    View childAt = stickerContainer.getChildAt(i);
                    Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(index)");
                    if (childAt.getId() == textStickerData.id) {
                        StickerView stickerView = (StickerView)childAt;
                        if (bitmap != null) {
                            stickerView.bitmap = bitmap;
                            stickerView.setInEdit(true);
                            stickerView.requestLayout();
                        }
                    }
                }
                return;
            }

            // A new text sticker starts at the current playback position and runs to the
            // slideshow's total duration. For example, at 3000 of 10000 it spans 3000 to 10000.
            StickerInfo stickerInfo = new StickerInfo(textStickerData.id, "", activity.getViewModel().getCurrentPosition(), activity.getViewModel().getTotalDuration(), null, false, textStickerData, 0, 0, 400);
            activity.addStickerView(new Pair<>(stickerInfo, bitmap), true, false);
            SlideshowModel viewModel = activity.getViewModel();
            if (viewModel == null) {
                throw null;
            }

            Intrinsics.checkNotNullParameter(stickerInfo, "stickerInfo");
            SlideShow player = viewModel.slideShow;
            if (player == null) {
                throw null;
            }

            Intrinsics.checkNotNullParameter(stickerInfo, "stickerInfo");
            // Adding it to stickerInfos makes getTextStickerCount include it and makes the save
            // action write its matrix.
            player.stickerInfos.add(stickerInfo);
            StickerListAdapter stickerAdapter = activity.stickerAdapter;
            TextStickerData textInfo = stickerInfo.textInfo;
            // The adapter row shows the sticker's text, or null if the info has no textInfo.
            SelectedSticker stickerItem = new SelectedSticker(stickerInfo.id, textInfo != null ? textInfo.text : null, null, true);
            stickerAdapter.addSticker(stickerItem);
            activity.updateStickerTimes(stickerInfo);
            View groupSticker = (Group)activity._$_findCachedViewById(ViewIds.groupSticker);
            Intrinsics.checkNotNullExpressionValue(groupSticker, "groupSticker");
            groupSticker.setVisibility(0);
            ViewGroup addTextLayout = (AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text);
            Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
            addTextLayout.setVisibility(8);
            ViewGroup recyclerView = (RecyclerView)activity._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
            recyclerView.setVisibility(0);
            StickerLayout stickerLayout = (StickerLayout)activity._$_findCachedViewById(ViewIds.sticker_layout);
            Intrinsics.checkNotNullExpressionValue(stickerLayout, "sticker_layout");
            View seekBar = (StickerViewSeekBar)stickerLayout.findCachedView(ViewIds.sticker_seekBar);
            Intrinsics.checkNotNullExpressionValue(seekBar, "sticker_layout.sticker_seekBar");
            // The add button stays hidden on this path; only refreshStickerState's no-sticker
            // branch and onBackPressed show it again.
            seekBar.setVisibility(0);
        }

    }

    /**
     * Returns the panel to a blank state: no sticker data, empty text, no colour chosen, opacity
     * 100, size 50. It then clicks the keyboard icon. Every new panel therefore opens with these
     * same starting values.
     */
    public static final void resetAddTextLayout(AddTextActivity activity) {
        AddTextLayout layout = (AddTextLayout)activity._$_findCachedViewById(ViewIds.layout_add_text);
        layout.setTextStickerData(null);
        ((AppCompatEditText)layout.findChildView(ViewIds.edtContent)).setText("");
        layout.selectColor((Integer)null);
        ((SeekBarWidthText)layout.findChildView(ViewIds.seekBar_opacity)).setProgress(100.0F);
        ((SeekBarWidthText)layout.findChildView(ViewIds.seekBar_size)).setProgress(50.0F);
        ((AppCompatImageView)layout.findChildView(ViewIds.iv_keyboard)).performClick();
    }

    @Override
    public int getStickerMode() {
        // Returns the text sticker count, so the result is 0 exactly when no text sticker exists.
        return getTextStickerCount();
    }

    /** Runs when the add-text panel has slid up: the panel starts empty. */
    public static final void access$showLayoutAddText(AddTextActivity activity) {
        resetAddTextLayout(activity);
    }

    // Counts the text stickers, leaving out image stickers
    public int getTextStickerCount() {
        Iterable<StickerInfo> stickerInfos = this.getViewModel().slideShow.stickerInfos;
        ArrayList<StickerInfo> textStickers = new ArrayList<>();
        for (StickerInfo info : stickerInfos) {
            // Only entries whose isSticker flag is false are counted. For example, a list of text,
            // image, text gives 2.
            if (!info.isSticker) {
                textStickers.add(info);
            }
        }
        return textStickers.size();
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
        // Orientation 0 makes the selected-sticker list scroll horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
        recyclerView.setAdapter(this.stickerAdapter);
        TextView floatingButton = (AppCompatTextView)this._$_findCachedViewById(ViewIds.floating_button_add);
        Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
        // The floating button is labelled with the add-text string.
        floatingButton.setText(this.getString(R.string.add_text));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        this.getViewModel().slideShow.stickerBitmapsData.observe(this, new Consumer() {
            @Override
            public void accept(Object value) {
                Iterable listSticker = (ArrayList)value;
                Intrinsics.checkNotNullExpressionValue(listSticker, "listSticker");

                for (Pair pair : (Iterable<Pair>)listSticker) {
                    if (((StickerInfo)pair.getFirst()).isSticker) {
                        AddTextActivity.this.addStickerView(pair, false, true);
                        continue;
                    }

                    AddTextActivity.this.addStickerView(pair, true, true);
                    StickerInfo stickerInfo = (StickerInfo)pair.getFirst();
                    TextStickerData textInfo = stickerInfo.textInfo;
                    AddTextActivity.this.stickerAdapter.addSticker(new SelectedSticker(stickerInfo.id, textInfo != null ? textInfo.text : null, null, true));
                }

                // Rows are added in list order, so the last row belongs to the last text sticker
                // in this emission or an earlier one still in the adapter.
                SelectedSticker lastSticker = AddTextActivity.this.stickerAdapter.getLastSticker();
                if (lastSticker != null) {
                    BaseStickerActivity activity = AddTextActivity.this;
                    // findStickerById looks the row's id up again in the view model to get the
                    // full StickerInfo for the timing controls.
                    activity.updateStickerTimes(activity.getViewModel().findStickerById(lastSticker.getId()));
                    ViewGroup recyclerView = (RecyclerView)AddTextActivity.this._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_sticker_selected");
                    recyclerView.setVisibility(0);
                    View groupSticker = (Group)AddTextActivity.this._$_findCachedViewById(ViewIds.groupSticker);
                    Intrinsics.checkNotNullExpressionValue(groupSticker, "groupSticker");
                    groupSticker.setVisibility(0);
                    StickerLayout stickerLayout = (StickerLayout)AddTextActivity.this._$_findCachedViewById(ViewIds.sticker_layout);
                    Intrinsics.checkNotNullExpressionValue(stickerLayout, "sticker_layout");
                    View seekBar = (StickerViewSeekBar)stickerLayout.findCachedView(ViewIds.sticker_seekBar);
                    Intrinsics.checkNotNullExpressionValue(seekBar, "sticker_layout.sticker_seekBar");
                    seekBar.setVisibility(0);
                    TextView floatingButton = (AppCompatTextView)AddTextActivity.this._$_findCachedViewById(ViewIds.floating_button_add);
                    Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
                    floatingButton.setVisibility(8);
                }

            }
        });
    }

    @Override
    public void onStickerSelected(SelectedSticker stickerSelected) {
        Intrinsics.checkNotNullParameter(stickerSelected, "stickerSelected");
        ViewGroup stickerContainer = (FrameLayout)this._$_findCachedViewById(ViewIds.stickerContainer);
        Intrinsics.checkNotNullExpressionValue(stickerContainer, "stickerContainer");
        int childCount = stickerContainer.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childAt = stickerContainer.getChildAt(i);
            Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(index)");
            if (childAt.getId() == stickerSelected.getId()) {
                StickerView previousSticker = this.currentStickerView;
                if (previousSticker != null) {
                    previousSticker.setInEdit(false);
                }

                (this.currentStickerView = (StickerView)childAt).setInEdit(true);
                this.updateStickerTimes(this.getViewModel().findStickerById(stickerSelected.getId()));
                return;
            }
        }

    }

    @Override
    public void onBackPressed() {
        ViewGroup addTextLayout = (AddTextLayout)this._$_findCachedViewById(ViewIds.layout_add_text);
        Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
        // Visibility 0 is View.VISIBLE. While the panel is open, Back closes it instead of leaving
        // the screen.
        if (addTextLayout.getVisibility() == 0) {
            Intrinsics.checkNotNullParameter(this, "activity");
            Object systemService = this.getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager)(!(systemService instanceof InputMethodManager) ? null : systemService);
            View currentFocus = this.getCurrentFocus();
            if (currentFocus == null) {
                // A plain new View stands in when nothing has focus, so there is always a view to
                // take a window token from.
                currentFocus = new View(this);
            }

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            ViewGroup hiddenLayout = (AddTextLayout)this._$_findCachedViewById(ViewIds.layout_add_text);
            Intrinsics.checkNotNullExpressionValue(hiddenLayout, "layout_add_text");
            hiddenLayout.setVisibility(8);
            AddTextLayout layout = (AddTextLayout)this._$_findCachedViewById(ViewIds.layout_add_text);
            // Only the sticker data and the text are cleared here. The colour and sliders are
            // reset the next time the panel opens.
            layout.setTextStickerData(null);
            ((AppCompatEditText)layout.findChildView(ViewIds.edtContent)).setText("");
            // The floating add button is shown only when no text sticker exists, the same rule
            // refreshStickerState uses.
            if (this.getTextStickerCount() == 0) {
                TextView floatingButton = (AppCompatTextView)this._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
                floatingButton.setVisibility(0);
            } else {
                TextView floatingButton = (AppCompatTextView)this._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkNotNullExpressionValue(floatingButton, "floating_button_add");
                floatingButton.setVisibility(8);
            }

            // Restores the title that the add button's listener replaced with the add-text string.
            this.setScreenName(this.getScreenTitle());
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public String getScreenTitle() {
        // Title shown while the panel is closed; refreshStickerState and onBackPressed both
        // restore it.
        String title = this.getString(R.string.add_text_screen);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.add_text_screen)");
        return title;
    }

    @Override
    public void initData() {
        super.initData();
        ((AppCompatTextView)this._$_findCachedViewById(ViewIds.floating_button_add)).setOnClickListener(new AddTextActivity$ClickListener(0, this));
        this._$_findCachedViewById(ViewIds.view_add_sticker).setOnClickListener(new AddTextActivity$ClickListener(1, this));

        final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public final Unit invoke() {
                ViewGroup addTextLayout = (AddTextLayout)AddTextActivity.this._$_findCachedViewById(ViewIds.layout_add_text);
                Intrinsics.checkNotNullExpressionValue(addTextLayout, "layout_add_text");
                // The save button has two jobs. With the panel open, it confirms the text; with
                // the panel closed, it finishes the screen.
                if (addTextLayout.getVisibility() == 0) {
                    AddTextLayout layout = (AddTextLayout)AddTextActivity.this._$_findCachedViewById(ViewIds.layout_add_text);
                    Intrinsics.checkNotNullExpressionValue(layout, "layout_add_text");
                    AppCompatEditText edtContent = (AppCompatEditText)layout.findChildView(ViewIds.edtContent);
                    Intrinsics.checkNotNullExpressionValue(edtContent, "layout_add_text.edtContent");
                    // TextUtils.isEmpty is true for null or zero-length text only, so text made
                    // only of spaces is accepted.
                    if (TextUtils.isEmpty(edtContent.getText())) {
                        Activity activity = AddTextActivity.this;
                        Toast.makeText(activity, activity.getString(R.string.text_content), Toast.LENGTH_LONG).show();
                    } else {
                        AddTextLayout hidingLayout = (AddTextLayout)AddTextActivity.this._$_findCachedViewById(ViewIds.layout_add_text);
                        Intrinsics.checkNotNullExpressionValue(hidingLayout, "layout_add_text");
                        float height = AddTextActivity.this.getAvailableHeight();
                        HideLayoutAddTextAction hideAction = new HideLayoutAddTextAction(AddTextActivity.this);
                        Intrinsics.checkNotNullParameter(hidingLayout, "view");
                        // The reverse of the opening slide: translationY goes from 0 to the
                        // available height over 300 ms, and hideAction is handed to the listener
                        // with the panel.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(hidingLayout, View.TRANSLATION_Y, new float[]{0.0F, height});
                        Intrinsics.checkNotNullExpressionValue(animator, "animator");
                        animator.setDuration(300L);
                        animator.addListener(new ViewAnimatorListener(hideAction, hidingLayout));
                        animator.start();
                        Activity activity = AddTextActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        Object systemService = activity.getSystemService("input_method");
                        InputMethodManager inputMethodManager = (InputMethodManager)(systemService instanceof InputMethodManager ? systemService : null);
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus == null) {
                            currentFocus = new View(activity);
                        }

                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                } else {
                    // Store each sticker view's matrix in its StickerInfo before handing the list on
                    ArrayList<StickerInfo> stickerInfos = AddTextActivity.this.getViewModel().slideShow.stickerInfos;
                    ViewGroup stickerContainer = (FrameLayout)AddTextActivity.this._$_findCachedViewById(ViewIds.stickerContainer);
                    Intrinsics.checkNotNullExpressionValue(stickerContainer, "stickerContainer");
                    int childCount = stickerContainer.getChildCount();

                    // Each sticker view is matched to the first StickerInfo with the same id by a
                    // linear search, so the cost grows with views times infos. Views with no
                    // matching info are skipped.
                    for (int i = 0; i < childCount; ++i) {
                        View childAt = stickerContainer.getChildAt(i);
                        Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(index)");
                        StickerInfo stickerInfo = null;
                        Iterator<StickerInfo> iterator = stickerInfos.iterator();
                        while (iterator.hasNext()) {
                            StickerInfo info = iterator.next();
                            if (info.id == childAt.getId()) {
                                stickerInfo = info;
                                break;
                            }
                        }

                        if (stickerInfo != null) {
                            stickerInfo.setSaveMatrix(((StickerView)childAt).getStickerMatrix());
                        }
                    }

                    AddTextActivity activity = AddTextActivity.this;
                    Bundle bundle = new Bundle();
                    // Passes the slideshow's own list, now carrying the saved matrices, under
                    // "key_sticker". StickerInfo must therefore be Parcelable.
                    bundle.putParcelableArrayList("key_sticker", stickerInfos);
                    Tasks.openActivity(activity, bundle);
                }

                return Unit.INSTANCE;
            }

            ConfirmAction() {
                super(0);
            }
        }

        // Registers ConfirmAction as the save button's handler; the other arguments are the
        // defaults.
        BaseActivity.setSaveButton$default(this, 0, new ConfirmAction(), 1, null);
    }
}
