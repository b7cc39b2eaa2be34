/*
 * Runs the sticker editing screen. A catalog grid shows the stickers of one category, and a
 * horizontal strip lists the stickers already placed on the slide. Picking a catalog item saves it
 * through the view model on a background thread and slides the catalog panel away. LiveData
 * observers then add sticker views to the shared container and rows to the strip. Clicks are
 * routed by mode number through StickerClickListener, and StickerResultHandler handles data
 * results. On save, each placed view's matrix is copied into the slideshow's StickerInfo list,
 * which is returned as the activity result.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.StickerLayout;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.common.StickerViewSeekBar;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.Consumer;
import unnamed.FfmpegLog;
import unnamed.Intrinsics;
import unnamed.ViewAnimatorListener;
import unnamed.ViewIds;
import unnamed.SaveStickerObserver;
import unnamed.SaveStickerSource;
import unnamed.ShowStickerPanelAction;
import unnamed.SlideShow;
import unnamed.SlideshowModel;
import unnamed.StickerAdapter;
import unnamed.SelectedSticker;
import unnamed.StickerItem;
import unnamed.StickerListAdapter;
import unnamed.Tasks;

public final class StickerActivity extends BaseStickerActivity {
    /**
     * Lookup cache from view id to View, filled by _$_findCachedViewById and created on its first
     * call.
     */
    public HashMap _$_findViewCache;
    public final StickerAdapter stickerAdapter;
    /**
     * Slide distance for the catalog panel in pixels. Held in a kotlin.Lazy, so it is computed at
     * the first getValue, after resources and display metrics are available.
     */
    public final Lazy<Integer> panelHeight;
    /** The strip of placed stickers: the base screen's strip adapter. */
    public final StickerListAdapter stickerSelectedAdapter = super.stickerAdapter;

    /** Height by which the sticker panel slides out of view. */
    public final class PanelHeightProvider extends Lambda<Integer> implements Function0<Integer> {

        public PanelHeightProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            int i;
            Resources resources = StickerActivity.this.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            int widthPixels = resources.getDisplayMetrics().widthPixels;
            // Narrow screens (480 px wide or less) reserve 0.7 of the width for the preview, wider
            // ones reserve a full square. For example, 480x800 with a 56 px header gives 800 - 336
            // - 56 = 408, and 1080x1920 with a 150 px header gives 1920 - 1080 - 150 = 690.
            if (widthPixels <= 480) {
                Resources resources2 = StickerActivity.this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
                i = (int) ((((double) resources2.getDisplayMetrics().heightPixels) - (((double) widthPixels) * 0.7d)) - ((double) StickerActivity.this.getResources().getDimensionPixelOffset(com.huuthi.videomaker.R.dimen.header_view_height)));
            } else {
                Resources resources3 = StickerActivity.this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources3, "resources");
                i = (resources3.getDisplayMetrics().heightPixels - widthPixels) - StickerActivity.this.getResources().getDimensionPixelOffset(com.huuthi.videomaker.R.dimen.header_view_height);
            }
            return i;
        }
    }

    public StickerActivity() {
        // The catalog adapter calls StickerSelectAction with each tapped catalog item.
        StickerAdapter stickerAdapter2 = new StickerAdapter(new StickerSelectAction());
        this.stickerAdapter = stickerAdapter2;
        this.panelHeight = Tasks.lazy(new PanelHeightProvider());
    }

    /**
     * Static accessor that lets the listener classes read the lazily computed panel height.
     */
    public static final int access$getPanelHeight(StickerActivity stickerActivity) {
        return ((Number) stickerActivity.panelHeight.getValue()).intValue();
    }

    /**
     * The panel becomes INVISIBLE, so it keeps its layout space for the next slide-in, while the
     * list layout becomes GONE and takes no space.
     */
    public static final void hideStickerPanel(StickerActivity stickerActivity) {
        ConstraintLayout constraintLayout = (ConstraintLayout) stickerActivity._$_findCachedViewById(ViewIds.constraint_sticker);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "constraint_sticker");
        constraintLayout.setVisibility(4);
        View view = stickerActivity._$_findCachedViewById(ViewIds.layout_sticker_list);
        Intrinsics.checkExpressionValueIsNotNull(view, "layout_sticker_list");
        view.setVisibility(8);
    }

    /** Shows only the underline of the chosen sticker category. */
    public static final void highlightStickerLine(StickerActivity stickerActivity, View view) {
        // Views are matched by reference. The given view becomes VISIBLE and the other four become
        // GONE, so a view that is not one of the five lines leaves all of them hidden.
        for (View line : Tasks.listOf(new View[]{stickerActivity._$_findCachedViewById(ViewIds.sticker_lines_0),
                stickerActivity._$_findCachedViewById(ViewIds.sticker_lines_1),
                stickerActivity._$_findCachedViewById(ViewIds.sticker_lines_2),
                stickerActivity._$_findCachedViewById(ViewIds.sticker_lines_3),
                stickerActivity._$_findCachedViewById(ViewIds.sticker_lines_4)})) {
            if (Intrinsics.areEqual(line, view)) {
                line.setVisibility(0);
                continue;
            }
            Intrinsics.checkExpressionValueIsNotNull(line, "it");
            line.setVisibility(8);
        }
    }

    /**
     * Handles a tap on a catalog item. It starts the save, slides the panel down out of view, and
     * shows the placed-sticker strip and its group.
     */
    public final class StickerSelectAction extends Lambda<Unit> implements Function1<StickerItem, Unit> {
        public StickerSelectAction() {
            super(1);
        }

        @Override
        public Unit invoke(StickerItem stickerItem) {
            Intrinsics.checkParameterIsNotNull(stickerItem, "stickerItem");
            SlideshowModel viewModel = StickerActivity.this.getViewModel();
            SlideShow slideShow = viewModel.slideShow;
            // The save callable runs on the io scheduler and its result is delivered on the main
            // thread to SaveStickerObserver. The animation below starts without waiting for that
            // result.
            Observable.fromCallable(new SaveStickerSource<>(slideShow, stickerItem)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveStickerObserver(slideShow));
            ConstraintLayout constraintLayout = (ConstraintLayout) StickerActivity.this._$_findCachedViewById(ViewIds.constraint_sticker);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "constraint_sticker");
            float access$getPanelHeight = StickerActivity.access$getPanelHeight(StickerActivity.this);
            ShowStickerPanelAction showStickerPanelAction = new ShowStickerPanelAction(StickerActivity.this);
            Intrinsics.checkParameterIsNotNull(constraintLayout, "view");
            // Slides the panel from 0 down to the panel height over 300 ms. ViewAnimatorListener
            // receives ShowStickerPanelAction and the panel for the animation's callbacks.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(constraintLayout, View.TRANSLATION_Y, new float[]{0.0f, access$getPanelHeight});
            Intrinsics.checkExpressionValueIsNotNull(ofFloat, "animator");
            ofFloat.setDuration(300L);
            ofFloat.addListener(new ViewAnimatorListener(showStickerPanelAction, constraintLayout));
            ofFloat.start();
            RecyclerView recyclerView = (RecyclerView) StickerActivity.this._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView_sticker_selected");
            recyclerView.setVisibility(0);
            Group group = (Group) StickerActivity.this._$_findCachedViewById(ViewIds.groupSticker);
            Intrinsics.checkExpressionValueIsNotNull(group, "groupSticker");
            group.setVisibility(0);
            return Unit.INSTANCE;
        }
    }

    /**
     * Save button handler: writes each on-screen sticker's current matrix back into the
     * slideshow's list and finishes with that list as the result.
     */
    public final class SaveStickersAction extends Lambda<Unit> implements Function0<Unit> {
        public SaveStickersAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            FrameLayout frameLayout = (FrameLayout) StickerActivity.this._$_findCachedViewById(ViewIds.stickerContainer);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "stickerContainer");
            ArrayList<StickerInfo> arrayList = StickerActivity.this.getViewModel().slideShow.stickerInfos;
            int childCount = frameLayout.getChildCount();
            // Each container child is matched by view id against StickerInfo.id. Only the first
            // matching info is updated. A child with no matching info is skipped, and an info with
            // no matching view keeps its earlier matrix.
            for (int i = 0; i < childCount; i++) {
                View childAt = frameLayout.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                for (StickerInfo t : arrayList) {
                    if (t.id == childAt.getId()) {
                        // Every child whose id matches an info is cast to StickerView, so
                        // non-sticker children must not share an id with an info.
                        t.setSaveMatrix(((StickerView) childAt).getStickerMatrix());
                        break;
                    }
                }
            }
            StickerActivity stickerActivity = StickerActivity.this;
            Bundle bundle = new Bundle();
            // The whole list goes into the result under "key_sticker", including non-sticker
            // entries and entries that were not updated.
            bundle.putParcelableArrayList("key_sticker", arrayList);
            Tasks.finishWithResult(stickerActivity, bundle);
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getStickerMode() {
        // The mode value is the number of placed entries flagged isSticker.
        return countSelectedStickers();
    }

    public int countSelectedStickers() {
        // Counts entries whose isSticker flag is set. An empty list gives 0, which
        // StickerClickListener mode 2 uses to decide whether to show the add button again.
        Iterable iterable = getViewModel().slideShow.stickerInfos;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((StickerInfo) next).isSticker) {
                arrayList.add(next);
            }
        }
        return arrayList.size();
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_sticker);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView_sticker");
        // The catalog is shown as a grid of five columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_sticker);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView_sticker");
        recyclerView2.setAdapter(this.stickerAdapter);
        // Opens on the "s1" category, which matches the first category button (listener mode 3).
        this.stickerAdapter.setStickers(getViewModel().getStickers("s1"));
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "recyclerView_sticker_selected");
        // Orientation 0 is horizontal, not reversed, so placed stickers form a single scrolling
        // row.
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView4 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "recyclerView_sticker_selected");
        recyclerView4.setAdapter(this.stickerSelectedAdapter);
    }

    @Override
    public void observeViewModel() {
        // The base observers are registered before the sticker-specific ones.
        super.observeViewModel();
        getViewModel().slideShow.stickerBitmapsData
            .observe(this, new Consumer() {
                @Override
                public void accept(Object obj) {
                    ArrayList list = (ArrayList) obj;
                    Intrinsics.checkExpressionValueIsNotNull(list, "listSticker");
                    // Each pair holds a StickerInfo and its Bitmap. Every entry gets a view in the
                    // container, but only entries flagged isSticker also get a row in the strip.
                    for (Pair pair : (Iterable<Pair>) list) {
                        if (!((StickerInfo) pair.getFirst()).isSticker) {
                            StickerActivity.this
                                    .addStickerView(pair, false, true);
                        } else {
                            StickerActivity.this
                                    .addStickerView(pair, true, true);
                            StickerActivity.this.stickerSelectedAdapter
                                    .addSticker(new SelectedSticker(
                                            ((StickerInfo) pair.getFirst()).id, null,
                                            (Bitmap) pair.getSecond(), true
                                    ));
                        }
                    }
            // After restoring, if the strip has any row, its last row supplies the timing
            // controls, and the strip, seek bar and group are shown while the add button is
            // hidden. With no rows, the screen stays in its initial state.
            SelectedSticker selected = StickerActivity
                    .this.stickerSelectedAdapter.getLastSticker();
            if (selected != null) {
                updateStickerTimes(StickerActivity.this
                        .getViewModel().findStickerById(selected.getId()));
                RecyclerView recyclerView = (RecyclerView) StickerActivity.this._$_findCachedViewById(ViewIds.recyclerView_sticker_selected);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView_sticker_selected");
                recyclerView.setVisibility(0);
                StickerLayout stickerLayout = (StickerLayout) StickerActivity.this._$_findCachedViewById(ViewIds.sticker_layout);
                Intrinsics.checkExpressionValueIsNotNull(stickerLayout, "sticker_layout");
                StickerViewSeekBar stickerViewSeekBar = (StickerViewSeekBar) stickerLayout.findCachedView(ViewIds.sticker_seekBar);
                Intrinsics.checkExpressionValueIsNotNull(stickerViewSeekBar, "sticker_layout.sticker_seekBar");
                stickerViewSeekBar.setVisibility(0);
                AppCompatTextView appCompatTextView = (AppCompatTextView) StickerActivity.this._$_findCachedViewById(ViewIds.floating_button_add);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "floating_button_add");
                appCompatTextView.setVisibility(8);
                Group group = (Group) StickerActivity.this._$_findCachedViewById(ViewIds.groupSticker);
                Intrinsics.checkExpressionValueIsNotNull(group, "groupSticker");
                group.setVisibility(0);
            }
        }
    })
    ;
        // Mode 0 handles newly added stickers and mode 1 handles a selection coming from the view
        // model; see StickerResultHandler.
        getViewModel().slideShow.stickerAddedData
            .observe(this, new StickerResultHandler<>(0, this));
        getViewModel().selectedSticker
            .observe(this, new StickerResultHandler<>(1, this));
    }

    @Override
    public void onStickerSelected(SelectedSticker stickerSelectedEvent) {
        Intrinsics.checkParameterIsNotNull(stickerSelectedEvent, "stickerSelected");
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.stickerContainer);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "stickerContainer");
        int childCount = frameLayout.getChildCount();
        // Linear search over the container for the child whose view id equals the event id. If
        // nothing matches, the method does nothing.
        for (int i = 0; i < childCount; i++) {
            View view = frameLayout.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(view, "getChildAt(index)");
            if (view.getId() == stickerSelectedEvent.getId()) {
                // Only one sticker view is in edit mode at a time, so the previous one is switched
                // off before the new one is marked.
                StickerView stickerView = this.currentStickerView;
                if (stickerView != null) {
                    stickerView.setInEdit(false);
                }
                this.currentStickerView = (StickerView) view;
                this.currentStickerView.setInEdit(true);
                updateStickerTimes(getViewModel().findStickerById(stickerSelectedEvent.getId()));
                FfmpegLog.log("onSelectedSticker = " + stickerSelectedEvent.getId());
                // Stops at the first match, so a duplicate id later in the container is never
                // selected.
                return;
            }
        }
    }

    @Override
    public String getScreenTitle() {
        String string = getString(com.huuthi.videomaker.R.string.activity_sticker);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.activity_sticker)");
        return string;
    }

    @Override
    public void initData() {
        // Click listener modes map as follows: 0 is the floating add button, 1 is the add-sticker
        // area, 2 is a tap on the list layout (closes the panel), 3 to 7 are the five category
        // buttons, and 8 is the done button.
        super.initData();
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.floating_button_add)).setOnClickListener(new StickerClickListener(0, this));
        _$_findCachedViewById(ViewIds.view_add_sticker).setOnClickListener(new StickerClickListener(1, this));
        _$_findCachedViewById(ViewIds.layout_sticker_list).setOnClickListener(new StickerClickListener(2, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_0)).setOnClickListener(new StickerClickListener(3, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_1)).setOnClickListener(new StickerClickListener(4, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_2)).setOnClickListener(new StickerClickListener(5, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_3)).setOnClickListener(new StickerClickListener(6, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_4)).setOnClickListener(new StickerClickListener(7, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.sticker_item_done)).setOnClickListener(new StickerClickListener(8, this));
        // Registers SaveStickersAction as the handler for the base screen's save button.
        BaseActivity.setSaveButton$default(this, 0, new SaveStickersAction(), 1, null);
    }

    public View _$_findCachedViewById(int i) {
        // The map is created on demand, so lookups work even before any earlier call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A miss falls through to findViewById and stores the result. A null result is stored too
        // but reads back as a miss, so the lookup repeats each time.
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
