/*
 * Screen that lists videos from PickVideoViewModel, filters them by folder and opens
 * TrimVideoActivity for the chosen one. initViews builds a folder adapter and a four-column video
 * grid and observes three view-model streams. initData attaches ClickListener with indexes 0, 1
 * and 2 to the back icon, the folder label and the rotation icon. Choosing a folder updates the
 * label, hides the folder list and pushes that folder's videos to videoListData. Choosing a video
 * sends it in a bundle to the trim screen. All view lookups go through findCachedView, which keeps
 * findViewById results per id.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.melmelor.videomaker.base.BaseActivityWithoutHeader;
import com.melmelor.videomaker.model.VideoData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import unnamed.PickStateObserver;
import unnamed.FolderVideoData;
import unnamed.VideoListAdapter;
import unnamed.PickVideoViewModel;
import unnamed.Tasks;
import unnamed.ViewIds;
import unnamed.FolderListCallback;
import unnamed.FolderListAdapter;

public final class PickVideoActivity extends BaseActivityWithoutHeader {
    /**
     * Reused by hideFolderList. Each call's clone overwrites it from the live layout, so nothing
     * carries over between calls.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    /**
     * getViewModel reads this Lazy; its initializer asks ViewModelProvider for the
     * PickVideoViewModel scoped to this activity.
     */
    public final Lazy viewModel = Tasks.lazy(new ViewModelInitializer());

    public final PickVideoViewModel getViewModel() {
        return (PickVideoViewModel) this.viewModel.getValue();
    }

    /**
     * Both adapters stay null until initViews runs. getVideoAdapter and the span lookup read
     * adapter without a null check.
     */
    public FolderListAdapter folderAdapter;
    public VideoListAdapter adapter;

    @Override
    public void initViews() {
        this.folderAdapter = new FolderListAdapter(new FolderSelectHandler());
        this.adapter = new VideoListAdapter(new PickVideoActivity.VideoSelectHandler(this));
        RecyclerView folderList = (RecyclerView) this.findCachedView(ViewIds.recyclerView_Folder);
        folderList.setLayoutManager(new LinearLayoutManager(folderList.getContext()));
        folderList.setAdapter(this.folderAdapter);
        // Four columns; the span lookup decides whether an item takes one cell or a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Asks the adapter for the item type on every layout pass, so spans follow whatever list
        // the adapter currently holds.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 fills one column, every other type spans the whole row
                return PickVideoActivity.getVideoAdapter(PickVideoActivity.this).getItemViewType(position) != 1 ? 4 : 1;
            }
        });
        RecyclerView videoList = (RecyclerView) this.findCachedView(ViewIds.recyclerView_Video);
        videoList.setLayoutManager(layoutManager);
        videoList = (RecyclerView) this.findCachedView(ViewIds.recyclerView_Video);
        videoList.setAdapter(this.adapter);
        // The observers are bound to this activity's lifecycle. PickStateObserver gets index 0 for
        // folder-select events and index 1 for the video list, while folder list data goes to
        // FolderListCallback.
        this.getViewModel().folderSelectEvent.observe(this, new PickStateObserver<>(0, this));
        this.getViewModel().folderListData.observe(this, new FolderListCallback<>(this));
        this.getViewModel().videoListData.observe(this, new PickStateObserver<>(1, this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public String getScreenTitle() {
        return this.getString(com.huuthi.videomaker.R.string.video_activity);
    }

    @Override
    public void initData() {
        ((AppCompatImageView) this.findCachedView(ViewIds.ivBack)).setOnClickListener(new ClickListener(0, this));
        ((AppCompatTextView) this.findCachedView(ViewIds.tvFolder)).setOnClickListener(new ClickListener(1, this));
        ((AppCompatImageView) this.findCachedView(ViewIds.ivRotation)).setOnClickListener(new ClickListener(2, this));
    }

    @Override
    public int getLayoutId() {
        return com.huuthi.videomaker.R.layout.activity_pick_video;
    }

    @Override
    public boolean shouldShowBannerAd() {
        return true;
    }

    /**
     * Static accessor used by the span lookup, which needs the adapter at layout time.
     */
    public static final VideoListAdapter getVideoAdapter(PickVideoActivity activity) {
        return activity.adapter;
    }

    /**
     * Clones the container's current constraints and marks the folder list 8 (View.GONE). It
     * starts a fade-out transition before applyTo, because beginDelayedTransition must come before
     * the change for the change to animate.
     */
    public static final void hideFolderList(PickVideoActivity activity) {
        ConstraintSet set = activity.constraintSet;
        set.clone((ConstraintLayout) activity.findCachedView(ViewIds.pick_video_container));
        set.setVisibility(com.huuthi.videomaker.R.id.recyclerView_Folder, 8);
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new Fade(2));
        TransitionManager.beginDelayedTransition((ConstraintLayout) activity.findCachedView(ViewIds.pick_video_container), transition);
        set.applyTo((ConstraintLayout) activity.findCachedView(ViewIds.pick_video_container));
    }

    /**
     * Reached through VideoSelectHandler when the video adapter reports a pick. The video travels
     * as a Parcelable under key_video_data, so the receiving screen must read that same key.
     */
    public static final void onSelectVideo(PickVideoActivity activity, VideoData videoData) {
        TrimVideoActivity target = new TrimVideoActivity();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", videoData);
        Tasks.openActivity(activity, target, bundle, null, 4);
    }

    /**
     * Callers in the shown code always pass 0 when they hide the folder list, which puts the icon
     * back at 0 degrees.
     */
    public static final void rotateIcon(PickVideoActivity activity, float rotation) {
        AppCompatImageView icon = (AppCompatImageView) activity.findCachedView(ViewIds.ivRotation);
        icon.setRotation(rotation);
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on the first lookup, not at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored as well, but a stored null reads as a miss, so ids
        // absent from the layout are looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

    /**
     * Initializer for the viewModel Lazy. ViewModelProvider hands back the instance kept in this
     * activity's ViewModelStore.
     */
    private final class ViewModelInitializer extends Lambda<Object> implements Function0<Object> {
        @Override
        public Object invoke() {
            return (PickVideoViewModel) new ViewModelProvider(PickVideoActivity.this).get(PickVideoViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    /**
     * Selection callback given to FolderListAdapter. The Object overload casts and delegates,
     * returning Unit as Function1 requires.
     */
    private final class FolderSelectHandler extends Lambda implements Function1 {

        @Override
        public Object invoke(Object item) {
            this.invoke((FolderVideoData) item);
            return Unit.INSTANCE;
        }

        /**
         * Sets the label, hides the list and resets the icon before pushing listPhoto to
         * videoListData.h, which the index-1 PickStateObserver watches.
         */
        public final void invoke(FolderVideoData pickFolderData) {
            AppCompatTextView folderView = (AppCompatTextView) PickVideoActivity.this.findCachedView(ViewIds.tvFolder);
            folderView.setText(pickFolderData.folderName);
            PickVideoActivity.hideFolderList(PickVideoActivity.this);
            PickVideoActivity.rotateIcon(PickVideoActivity.this, 0.0F);
            PickVideoActivity.this.getViewModel().videoListData.h(pickFolderData.listPhoto);
        }

        FolderSelectHandler() {
            super(1);
        }
    }

    /**
     * Kotlin function reference bound to the activity passed in; receiver holds that activity, and
     * invoke forwards to the static onSelectVideo.
     */
    private final class VideoSelectHandler extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object p1) {
            this.invoke((VideoData) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(VideoData p1) {
            PickVideoActivity.onSelectVideo((PickVideoActivity) this.receiver, p1);
        }

        VideoSelectHandler(PickVideoActivity activity) {
            super(1, activity, PickVideoActivity.class, "onSelectVideo",
                    "onSelectVideo(Lcom/melmelor/videomaker/model/VideoData;)V", 0);
        }
    }
}
