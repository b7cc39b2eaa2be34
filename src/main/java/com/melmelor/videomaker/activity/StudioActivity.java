/*
 * Screen that lists saved videos in a three-column grid with full-width header rows, and lets the
 * user open, select, share or delete them. The adapter reports events back through three
 * function-reference classes: a tap opens the share screen, a long press enters selection mode,
 * and a select-all change updates the icon and title. Selection mode is shown by swapping toolbar
 * icons and putting the selected count in the title. enterSelectionMode and exitSelectionMode
 * switch between the two layouts, and onBackPressed clears selection before it lets the screen
 * close. Deletion first trims the adapter's list on the main thread, then passes the work to
 * VideoDeleteTask on a new thread.
 */
package com.melmelor.videomaker.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.BaseActivityWithoutHeader;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogsKt;
import unnamed.FolderNameObserver;
import unnamed.FunctionReferenceBase;
import unnamed.HeaderData;
import unnamed.Intrinsics;
import unnamed.Tasks;
import unnamed.ViewIds;
import unnamed.VideoDeleteTask;
import unnamed.VideoPickAdapter;
import unnamed.StudioViewModel;

public final class StudioActivity extends BaseActivityWithoutHeader {
    /**
     * Select-all state. ActionClickListener case 0 toggles it, and SelectAllReference sets it from
     * the adapter's value.
     */
    public boolean allSelected;
    /**
     * The view model is created on first getValue, through ViewModelInitializer.
     */
    public final Lazy viewModel =
            Tasks.lazy(new ViewModelInitializer());
    /**
     * Built once per activity. Its three callbacks hold this activity as their receiver.
     */
    public final VideoPickAdapter adapter =
            new VideoPickAdapter(new VideoClickReference(this), new LongSelectReference(this), new SelectAllReference(this));
    /**
     * Maps view ids to views for findCachedViewById. It is created on first use.
     */
    public HashMap viewCache;


    /**
     * Passes the video's path and duration to ShareActivity under the keys key_path and
     * key_duration.
     */
    public static final void openShareScreen(StudioActivity activity, VideoData videoData) {
        ShareActivity act = new ShareActivity();
        Bundle bundle = new Bundle();
        bundle.putString("key_path", videoData.path);
        bundle.putLong("key_duration", videoData.duration);

        Tasks.openActivity(activity, act, bundle, null, 4);
    }

    /**
     * Runs when a long press starts selection. It shows delete, share and select all, hides the
     * info icon, and sets the title to the selected count, for example "1" after the first
     * long-pressed video.
     */
    public static final void enterSelectionMode(StudioActivity activity) {
        AppCompatImageView ivDelete = (AppCompatImageView) activity.findCachedViewById(ViewIds.ivDelete);
        Intrinsics.checkNotNullExpressionValue(ivDelete,  "ivDelete");
        ivDelete.setVisibility(View.VISIBLE);
        AppCompatImageView ivShare = (AppCompatImageView) activity.findCachedViewById(ViewIds.ivShare);
        Intrinsics.checkNotNullExpressionValue(ivShare,  "ivShare");
        ivShare.setVisibility(View.VISIBLE);
        AppCompatImageView ivSelectAll = (AppCompatImageView) activity.findCachedViewById(ViewIds.ivSelectAll);
        Intrinsics.checkNotNullExpressionValue(ivSelectAll,  "ivSelectAll");
        ivSelectAll.setVisibility(View.VISIBLE);
        AppCompatImageView ivInfomation = (AppCompatImageView) activity.findCachedViewById(ViewIds.ivInfomation);
        Intrinsics.checkNotNullExpressionValue(ivInfomation,  "ivInfomation");
        ivInfomation.setVisibility(View.GONE);
        activity.setScreenName(String.valueOf(activity.adapter.getSelectedVideos().size()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_studio;
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.my_studio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.my_studio)");
        return string;
    }

    /**
     * Always true, so this screen asks to be shown full screen.
     */
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Header items take the whole row of three columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The adapter's items mix HeaderData and VideoData. Each header fills all three
                // columns, so the videos after it start on a new row.
                if (StudioActivity.this.adapter.items.get(i) instanceof HeaderData) {
                    return 3;
                } else {
                    return 1;
                }

            }
        });
        RecyclerView recyclerView_Studio = (RecyclerView) StudioActivity.this.findCachedViewById(ViewIds.recyclerView_Studio);
        Intrinsics.checkNotNullExpressionValue(recyclerView_Studio, "recyclerView_Studio");
        recyclerView_Studio.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView_Studio2 = (RecyclerView) StudioActivity.this.findCachedViewById(ViewIds.recyclerView_Studio);
        Intrinsics.checkNotNullExpressionValue(recyclerView_Studio2, "recyclerView_Studio");
        recyclerView_Studio2.setAdapter(adapter);
        AppCompatTextView tvFolder = (AppCompatTextView) StudioActivity.this.findCachedViewById(ViewIds.tvFolder);
        Intrinsics.checkNotNullExpressionValue(tvFolder, "tvFolder");
        Resources resources = StudioActivity.this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Caps the folder title so the header icons keep room. For example, a 1080 px wide screen
        // with a 150 px header_view_height gives a maximum of 1080 − 450 = 630 px. The folder name
        // from the view model then reaches the title through FolderNameObserver.
        tvFolder.setMaxWidth(resources.getDisplayMetrics().widthPixels - StudioActivity.this.getResources().getDimensionPixelSize(R.dimen.header_view_height) * 3);
        ((StudioViewModel) StudioActivity.this.viewModel.getValue()).folderName.observe(this, new FolderNameObserver(StudioActivity.this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void setScreenName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        AppCompatTextView tvFolder = (AppCompatTextView) StudioActivity.this.findCachedViewById(ViewIds.tvFolder);
        Intrinsics.checkNotNullExpressionValue(tvFolder, "tvFolder");
        tvFolder.setText(str);
    }


    /**
     * Undoes enterSelectionMode's toolbar changes and shows the select-all icon as unselected
     * again.
     */
    public final void exitSelectionMode() {
        ImageView ivDelete = (AppCompatImageView) findCachedViewById(ViewIds.ivDelete);
        Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
        ivDelete.setVisibility(View.GONE);
        ImageView ivShare = (AppCompatImageView) findCachedViewById(ViewIds.ivShare);
        Intrinsics.checkNotNullExpressionValue(ivShare, "ivShare");
        ivShare.setVisibility(View.GONE);
        ImageView ivSelectAll = (AppCompatImageView) findCachedViewById(ViewIds.ivSelectAll);
        Intrinsics.checkNotNullExpressionValue(ivSelectAll, "ivSelectAll");
        ivSelectAll.setVisibility(View.GONE);
        ImageView ivInfomation = (AppCompatImageView) findCachedViewById(ViewIds.ivInfomation);
        Intrinsics.checkNotNullExpressionValue(ivInfomation, "ivInfomation");
        ivInfomation.setVisibility(View.VISIBLE);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivSelectAll)).setImageResource(R.drawable.ic_unselect);
    }

    @Override
    public void initListeners() {
        ((AppCompatImageView) findCachedViewById(ViewIds.ivDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StudioActivity activity = StudioActivity.this;
                // The selection is read when delete is clicked. If it is empty, the dialog never
                // opens.
                final List<VideoData> toDelete = activity.adapter.getSelectedVideos();
                if (toDelete.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.select_video_before_remove), Toast.LENGTH_LONG).show();
                } else {
                    Activity hostActivity = StudioActivity.this;
                    String string = hostActivity.getString(R.string.delete_video);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete_video)");

                    // The first callback runs the deletion. NoOpDialogCallback is passed as the
                    // second, so that choice leaves everything as it is.
                    DialogsKt.showExitDialog(hostActivity, string, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            VideoPickAdapter pickAdapter = StudioActivity.this.adapter;
                            List<VideoData> selectedVideos = pickAdapter.getSelectedVideos();
                            // Turns selection mode off before the list changes, so the refresh
                            // below draws items outside selection mode.
                            pickAdapter.selectionMode = false;
                            ArrayList<Object> headerIds = new ArrayList<>();
                            Iterable<Object> allItems = pickAdapter.items;
                            for (Object item : allItems) {
                                // Keeps only headers whose checked flag is set. Those are removed
                                // along with the selected videos.
                                Object obj = ((item instanceof HeaderData) && ((HeaderData) item).checked) ? item : null;
                                if (obj != null) {
                                    headerIds.add(obj);
                                }
                            }
                            // removeAll drops every item equal to one in the given list. Videos go
                            // first, then the checked headers.
                            pickAdapter.items.removeAll(selectedVideos);
                            pickAdapter.items.removeAll(headerIds);
                            pickAdapter.notifyDataSetChanged();
                            StudioViewModel value = (StudioViewModel)StudioActivity.this.viewModel.getValue();
                            List listDelete = toDelete;
                            ArrayList<Object> videoDataList = StudioActivity.this.adapter.items;
                            if (value == null) {
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(listDelete, "listDelete");
                            Intrinsics.checkNotNullParameter(videoDataList, "videoDataList");
                            // The task gets the selection taken at click time together with the
                            // adapter's list after the removals above. It runs off the main
                            // thread, so the grid has already changed before any files are
                            // touched.
                            new Thread(new VideoDeleteTask(value, listDelete, videoDataList)).start();
                            // Restores the normal toolbar and the screen title once the delete has
                            // been queued.
                            StudioActivity.this.exitSelectionMode();
                            StudioActivity studioActivity = StudioActivity.this;
                            studioActivity.setScreenName(studioActivity.getScreenTitle());
                            return Unit.INSTANCE;
                        }
                    }, NoOpDialogCallback.instance);
                }
            }
        });
        ((AppCompatImageView) StudioActivity.this.findCachedViewById(ViewIds.ivSelectAll)).setOnClickListener(new ActionClickListener(0, this));
        ((AppCompatImageView) StudioActivity.this.findCachedViewById(ViewIds.ivInfomation)).setOnClickListener(new ActionClickListener(1, this));
        ((AppCompatImageView) StudioActivity.this.findCachedViewById(ViewIds.ivBack)).setOnClickListener(new ActionClickListener(2, this));
        ((AppCompatImageView) StudioActivity.this.findCachedViewById(ViewIds.ivShare)).setOnClickListener(new ActionClickListener(3, this));

        // Registers BackPressAction, so the header's back button goes through onBackPressed and
        // leaves selection mode before it closes the screen.
        BaseActivity.setBackButtonWithDefaultIcon(this, 0, new BackPressAction(), 1, null);
    }

    /**
     * Function wrapper that routes the header back action to onBackPressed.
     */
    private class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public final Unit invoke() {
            StudioActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }

        public BackPressAction() {
            super(0);
        }
    }


    @Override
    public void onBackPressed() {
        VideoPickAdapter pickAdapter = StudioActivity.this.adapter;
        // In selection mode the back press is used up. It clears each video's enabled flag and
        // each header's checked flag, redraws, and restores the toolbar and title. Only outside
        // selection mode does the activity close.
        if (pickAdapter.selectionMode) {
            pickAdapter.selectionMode = false;
            for (Object obj : pickAdapter.items) {
                Object item = obj;
                if (item instanceof VideoData) {
                    ((VideoData) item).enabled = false;
                } else {
                    Object item2 = ((item instanceof HeaderData ? item : null));
                    if (item2 != null) {
                        ((HeaderData) item2).checked = false;
                    }
                }
            }
            // A full redraw is needed because many items' flags change at once.
            StudioActivity.this.adapter.notifyDataSetChanged();

            this.exitSelectionMode();
            StudioActivity.this.setScreenName(this.getScreenTitle());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The adapter's tap callback. It opens the share screen for the tapped video, with the
     * receiver stored by the base class as the activity.
     */
    private static final class VideoClickReference extends FunctionReferenceBase<Unit> implements Function1<VideoData, Unit> {
        @Override
        public final Unit invoke(VideoData videoData) {
            Intrinsics.checkNotNullParameter(videoData, "p1");
            StudioActivity.openShareScreen((StudioActivity) this.receiver, videoData);
            return Unit.INSTANCE;
        }

        public VideoClickReference(StudioActivity mainActivity) {
            super(1, mainActivity, StudioActivity.class, "onClickVideo", "onClickVideo(Lcom/melmelor/videomaker/model/VideoData;)V", 0);
        }
    }

    /**
     * The adapter's long-press callback. It switches the toolbar into selection mode.
     */
    private final class LongSelectReference extends FunctionReferenceBase<Unit> implements Function0<Unit> {
        @Override
        public final Unit invoke() {
            StudioActivity.enterSelectionMode((StudioActivity) this.receiver);
            return Unit.INSTANCE;
        }

        public LongSelectReference(StudioActivity mainActivity) {
            super(0, mainActivity, StudioActivity.class, "onLongSelectVideo", "onLongSelectVideo()V", 0);
        }
    }

    /**
     * The adapter's select-all callback. It gets the new state from the adapter instead of
     * toggling it, then updates the icon and shows the selected count as the title.
     */
    private final class SelectAllReference extends FunctionReferenceBase<Unit> implements Function1<Boolean, Unit> {
        @Override
        public final Unit invoke(Boolean obj) {
            boolean booleanValue = obj.booleanValue();
            ((StudioActivity) this.receiver).allSelected = booleanValue;
            StudioActivity activity;
            if (booleanValue) {
                activity = ((StudioActivity) this.receiver);
                ((AppCompatImageView) activity.findCachedViewById(ViewIds.ivSelectAll)).setImageResource(R.drawable.ic_select_mutil);
            } else {
                activity = ((StudioActivity) this.receiver);
                ((AppCompatImageView) activity.findCachedViewById(ViewIds.ivSelectAll)).setImageResource(R.drawable.ic_unselect);
            }
            StudioActivity studioActivity = ((StudioActivity) this.receiver);
            studioActivity.setScreenName(String.valueOf(studioActivity.adapter.getSelectedVideos().size()));
            return Unit.INSTANCE;
        }

        public SelectAllReference(StudioActivity mainActivity) {
            super(1, mainActivity, StudioActivity.class, "isSelectAll", "isSelectAll(Z)V", 0);
        }
    }

    /**
     * Creates the view model through a ViewModelProvider scoped to this activity. The same
     * StudioViewModel is returned again while the activity's view-model store lasts.
     */
    private final class ViewModelInitializer extends Lambda<StudioViewModel> implements Function0<StudioViewModel> {
        @Override
        public final StudioViewModel invoke() {
            return (StudioViewModel) new ViewModelProvider(StudioActivity.this).get(StudioViewModel.class);
        }

        public ViewModelInitializer() {
            super(0);
        }
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int i) {
        // A null result from findViewById is stored as well. Because the map's get then returns
        // null, the id is looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
