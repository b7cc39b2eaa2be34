/*
 * Lets the user pick a transition for the current slide, or random ones for all slides, while the
 * slideshow previews it. The selection callback in the constructor routes adapter taps into
 * applyTransition, which checks the shared TransitionViewModel's SlideShow state before changing
 * the slide and the preview. initViews builds one TransitionData per transition type and hands the
 * list to the adapter. The clip, slide-position and progress callbacks keep the adapter highlight
 * and the SlideSurfaceView in step with the SlideShow. Views are fetched through findCachedView,
 * so they are only looked up once per id.
 */
package com.melmelor.videomaker.activity;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.renderer.SlideSurfaceView;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

import unnamed.BaseViewModel;
import unnamed.Consumer;
import unnamed.FfmpegLog;
import unnamed.EditClipsData;
import unnamed.FilterViewModel;
import unnamed.Intrinsics;
import unnamed.PaintFactory;
import unnamed.ProgressTimerTask;
import unnamed.SlideShow;
import unnamed.Tasks;
import unnamed.TransitionAdapter;
import unnamed.TransitionData;
import unnamed.TransitionHelper;
import unnamed.TransitionViewModel;
import unnamed.ViewIds;

public final class TransitionActivity extends BaseFilterActivity {

    /**
     * Map from view id to view, filled lazily by findCachedView.
     */
    public HashMap viewCache28;
    public final TransitionAdapter transitionAdapter;

    /**
     * The adapter is built here with a callback that forwards each picked item to applyTransition
     * on this activity.
     */
    public TransitionActivity() {
        final class TransitionSelectCallback extends Lambda<Unit> implements Function1<Object, Unit> {

            @Override
            public Unit invoke(Object o1) {
                TransitionData transitionData = (TransitionData) o1;
                Intrinsics.checkNotNullParameter(transitionData, "transitionData");
                TransitionActivity.applyTransition(TransitionActivity.this, transitionData);
                return Unit.INSTANCE;
            }

            public TransitionSelectCallback() {
                super(1);
            }
        }
        transitionAdapter = new TransitionAdapter(new TransitionSelectCallback());
    }

    /**
     * Applies the transition in three stages: a guard, then applying it to the slide and preview,
     * then syncing the adapter. Rejected cases only show a toast: while playing, while paused with
     * a timer still present, or when the current slide is the second to last and its progress has
     * reached 1.0. For example, with 5 slides, index 3 at progress 1.0 is refused.
     */
    public static final void applyTransition(TransitionActivity activity, TransitionData transitionData) {
        if (((TransitionViewModel) activity.getViewModel()).slideShow.isPlaying) {
            Toast.makeText(activity, activity.getString(com.huuthi.videomaker.R.string.please_pause_video_when_select_transition), 1).show();
        }
        else {
            SlideShow slideShow = ((TransitionViewModel) activity.getViewModel()).slideShow;
            // isPlaying is already false in this branch, so this is true only when no timer
            // exists.
            if (!(!slideShow.isPlaying && slideShow.timer != null)) {
                if (((TransitionViewModel) activity.getViewModel()).slideShow.currentSlideIndex != ((TransitionViewModel) activity.getViewModel()).getSlideCount() - 2 || !(((SlideSurfaceView) activity.findCachedView(ViewIds.slideshow)).getProgress() >= 1.0F)) {
                    SlideSurfaceView slideView = (SlideSurfaceView) activity.findCachedView(ViewIds.slideshow);
                    SlideSurfaceView.setTransitionWithDefaults(slideView, transitionData.transition, null, null, 6);
                    TransitionViewModel transitionViewModel = (TransitionViewModel) activity.getViewModel();
                    Intrinsics.checkNotNullParameter(transitionData, "transitionData");
                    SlideShow slideShow2 = transitionViewModel.slideShow;
                    // The choice is stored on the current slide, not only shown in the preview.
                    slideShow2.slides.get(slideShow2.currentSlideIndex).setTransition(transitionData.transition);
                    // Progress restarts from 0, and a new timer ticks every 20 ms from now, so the
                    // preview replays the new transition from its start.
                    FloatRef progress = new FloatRef();
                    progress.element = 0.0F;
                    slideShow2.slideProgress.setValue(0.0F);
                    if (slideShow2.timer == null)
                        slideShow2.timer = new Timer();

                    Timer timer = slideShow2.timer;
                    if (timer != null)
                        timer.schedule(new ProgressTimerTask(slideShow2, progress), 0L, 20L);
                    TransitionAdapter adapter = activity.transitionAdapter;
                    if (adapter == null)
                        throw null;
                    Intrinsics.checkNotNullParameter(transitionData, "transitionData");
                    // Finds the item currently marked selected, or null if none is.
                    Iterator<TransitionData> iterator = adapter.transitions.iterator();
                    Object selected;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selected = null;
                            break;
                        }
                        selected = iterator.next();
                        if (((TransitionData) selected).isSelected)
                            break;
                    }

                    TransitionData previous = (TransitionData) selected;
                    // Picking the already selected transition stops here, so no items are rebound.
                    if (Intrinsics.areEqual(previous, transitionData))
                        return;

                    // Only the old and the new rows are rebound, not the whole list.
                    if (previous != null) {
                        previous.isSelected = false;
                        adapter.notifyItemChanged(adapter.transitions.indexOf(previous));
                    }

                    transitionData.isSelected = true;
                    adapter.notifyItemChanged(adapter.transitions.indexOf(transitionData));
                    return;
                }
                Toast.makeText(activity, activity.getString(com.huuthi.videomaker.R.string.not_apply_transition_clips_last), 1).show();
            }
            else
                Toast.makeText(activity, activity.getString(com.huuthi.videomaker.R.string.change_transition_fast), 1).show();
        }
    }

    /**
     * Gives every slide an independent random transition, rewinds the slideshow, then highlights
     * slide 0's transition. Requires at least one slide, since slides.get(0) is read.
     */
    public static final void randomizeTransitions(TransitionActivity activity) {
        SlideShow slideShow = ((TransitionViewModel) activity.getViewModel()).slideShow;
        Iterator<SlideData> iterator = slideShow.slides.iterator();

        while (iterator.hasNext()) {
            iterator.next().setTransition(TransitionHelper.randomTransition());
        }

        slideShow.resetToStart();
        activity.transitionAdapter.setSelectedTransition(((TransitionViewModel) activity.getViewModel()).slideShow.slides.get(0).transition);
        activity.editAdapter.clearSelection(0);
    }

    /**
     * Builds the transition list fresh on each call: the view model's list is cleared first, so
     * repeated calls don't duplicate items.
     */
    @Override
    public void initViews() {
        int position;
        super.initViews();
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recycleView_Transition);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView_Transition");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so transitions scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView = (RecyclerView) findCachedView(ViewIds.recycleView_Transition);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView_Transition");
        recyclerView.setAdapter(transitionAdapter);
        TransitionAdapter adapter = transitionAdapter;
        TransitionViewModel viewModel = (TransitionViewModel) getViewModel();
        viewModel.transitionList.clear();
        ArrayList transitionList = new ArrayList();
        TransitionHelper.TransitionType[] transitions = TransitionHelper.TransitionType.values();

        // One transition per enum constant, in declaration order; that order decides which
        // transitionRes entry each one gets.
        for (TransitionHelper.TransitionType transitionType : transitions)
            transitionList.add(TransitionHelper.createTransition(transitionType));

        int index = 0;
        GSTransition currentTransition = viewModel.slideShow.slides.get(viewModel.slideShow.currentSlideIndex).transition;
        ArrayList addedTransitions = new ArrayList();
        Iterator iterator = transitionList.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // position only goes negative if the int counter overflows.
            position = index++;
            if (position < 0)
                Tasks.throwIndexOverflow();

            GSTransition transition = (GSTransition) obj;
            ArrayList transitionDataList = viewModel.transitionList;
            // Reads the icon resource at the same position, so transitionRes must hold at least as
            // many entries as there are transition types. Otherwise get throws
            // IndexOutOfBoundsException.
            Object trasitionObj = ((ArrayList) viewModel.transitionRes.getValue()).get(position);
            Intrinsics.checkNotNullExpressionValue(trasitionObj, "transitionRes[index]");

            int resID = ((Number) trasitionObj).intValue();
            // An item starts selected when its id matches the current slide's transition.
            // Transitions are compared by id, not by instance.
            boolean booleanValue = transition.id == currentTransition.id;
            if (transitionDataList.add(new TransitionData(transition, resID, booleanValue)))
                addedTransitions.add(obj);
        }

        index = 0;
        iterator = ((Iterable) viewModel.transitionList).iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            position = index++;
            if (position < 0)
                Tasks.throwIndexOverflow();

            TransitionData transition = (TransitionData) obj;
            // Logs each transition name with its list index.
            FfmpegLog.log(PaintFactory.newStringBuilder("transition = ").append(transition.transition.name).append(" index = ").append(position).toString());
        }

        ArrayList transitionDataList = viewModel.transitionList;
        if (adapter == null)
            throw null;
        Intrinsics.checkNotNullParameter(transitionDataList, "transitionList");
        // The adapter gets a copy of the entries, not the view model's list itself. Both lists
        // still share the same TransitionData objects, so selection flags are seen by both.
        adapter.transitions.clear();
        adapter.transitions.addAll(transitionDataList);
        adapter.notifyDataSetChanged();

        recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView_edit_clips);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_edit_clips");
        // The clip editor is a grid of 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView_edit_clips);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_edit_clips");
        recyclerView.setAdapter(editAdapter);
    }

    @Override
    public FilterViewModel createViewModel() {
        // The view model is scoped to this activity, so the slideshow state survives recreation
        // such as rotation.
        BaseViewModel viewModel = new ViewModelProvider(this).get(TransitionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[\u2026ionViewModel::class.java]");
        return (TransitionViewModel) viewModel;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        ((TransitionViewModel) getViewModel()).slideShow.slideProgress.observe(this, new Consumer() {

            @Override
            public void accept(Object o) {
                Float progress = (Float) o;
                SlideSurfaceView view = (SlideSurfaceView) TransitionActivity.this.findCachedView(ViewIds.slideshow);
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                view.setProgress(progress);
            }
        });
    }

    @Override
    public void onClipEdited(EditClipsData editClips, int position) {
        Intrinsics.checkNotNullParameter(editClips, "editClips");
        showLoading();
        pausePlayback();
        SlideShow slideShow = ((TransitionViewModel) getViewModel()).slideShow;
        slideShow.currentSlideIndex = position;
        slideShow.loadNextTransitionStates();
        // The last clip (position slideCount - 1) clears the highlight rather than reading its
        // transition. For example, with 4 clips, position 3 highlights nothing.
        if (position == ((TransitionViewModel) getViewModel()).getSlideCount() - 1)
            transitionAdapter.setSelectedTransition(null);
        else
            transitionAdapter.setSelectedTransition(((TransitionViewModel) getViewModel()).slideShow.slides.get(position).transition);
    }

    @Override
    public void onSlidePositionChanged(int position) {
        transitionAdapter.setSelectedTransition(((TransitionViewModel) getViewModel()).slideShow.slides.get(position).transition);
    }

    @Override
    public String getScreenTitle() {
        String title = getString(com.huuthi.videomaker.R.string.transition_screen);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.transition_screen)");
        return title;
    }

    @Override
    public void initData() {
        super.initData();
        ((SlideSurfaceView) findCachedView(ViewIds.slideshow)).setOnClickListener(new TransitionClickListener(0, this));
        ((AppCompatImageView) findCachedView(ViewIds.iv_setting)).setOnClickListener(new TransitionClickListener(1, this));
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache28 == null)
            viewCache28 = new HashMap();

        View view = (View) viewCache28.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache28.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return com.huuthi.videomaker.R.layout.activity_transition;
    }
}
