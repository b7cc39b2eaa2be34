/*
 * Runs the video filter screen. It reads effect segments, a filter item, stickers and a song from
 * the launching intent's bundle into a VideoFilterViewModel, and shows every ItemCode as a choice
 * in a horizontal list. A choice from the adapter reaches onSelectFilter through the function
 * reference built in the constructor. That method applies the filter, then sets the view model's
 * filter type to match the effect segment under the playhead. The save button pauses playback and
 * passes the selected item code to Tasks.openScreen in a new bundle, and onDestroy releases the
 * view model before the superclass teardown.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.BasePlayerActivity;
import com.melmelor.videomaker.model.Song;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import unnamed.EffectData;
import unnamed.EffectType;
import unnamed.VideoFilterAdapter;
import unnamed.FilterConfig;
import unnamed.ItemCode;
import unnamed.PlayerViewModel;
import unnamed.Tasks;
import unnamed.VideoFilterViewModel;
import unnamed.ViewIds;

public final class FilterVideoActivity extends BasePlayerActivity {
    /**
     * Built in the constructor, so it exists before initViews attaches it to the list; initViews
     * later refills this same adapter instead of replacing it.
     */
    public final VideoFilterAdapter filterAdapter;
    /**
     * Created lazily by findCachedView; maps view ids to the views already looked up.
     */
    public HashMap viewCache;

    public FilterVideoActivity() {
        // Adapts the static onSelectFilter to the one-argument function the adapter takes; the
        // activity given to the super constructor is the receiver, and the non-null check rejects
        // a null FilterConfig before any view model work.
        final class SelectFilterReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                FilterConfig es = (FilterConfig) value;
                Intrinsics.checkNotNullParameter(es, "p1");
                FilterVideoActivity.onSelectFilter((FilterVideoActivity) receiver, es);
                return Unit.INSTANCE;
            }

            public SelectFilterReference(FilterVideoActivity activity) {
                super(1, activity, FilterVideoActivity.class, "onSelectFilter",
                        "onSelectFilter(Lunnamed/FilterConfig;)V", 0);
            }
        }

        this.filterAdapter = new VideoFilterAdapter(new SelectFilterReference(this));
    }

    /**
     * Applies the chosen filter, then finds the segment under the playhead. The view model's
     * filter type is updated only when it differs from that segment's type, or from DEFAULT when
     * no segment covers the playhead.
     */
    public static final void onSelectFilter(FilterVideoActivity activity, FilterConfig lookupData) {
        ((VideoFilterViewModel) activity.getViewModel()).applyFilter(lookupData);
        PlayerViewModel playerViewModel = (VideoFilterViewModel) activity.getViewModel();
        Player player = ((VideoFilterViewModel) activity.getViewModel()).getPlayer();
        // With no player the position is -1, so only a segment spanning a negative time could
        // match.
        long currentPosition;
        if (player != null) {
            currentPosition = player.getCurrentPosition();
        } else {
            currentPosition = -1L;
        }
        // Find the effect segment that covers the current playback position.
        Iterator<EffectData> iterator = playerViewModel.getSegments().iterator();
        Object found;
        EffectData effect;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            effect = (EffectData) found;
        } while ((effect.startTime <= currentPosition && effect.endTime >= currentPosition ? 1 : 0) == 0);
        EffectData currentEffect = (EffectData) found;
        // When no segment covers the playhead, the type falls back to DEFAULT; the group LiveData
        // is set only when the type really changes, so observers get no repeated value.
        if (currentEffect == null) {
            EffectType type = playerViewModel.getFilterType();
            EffectType defaultType = EffectType.DEFAULT;
            if (type != defaultType) {
                playerViewModel.setFilterType(defaultType);
                playerViewModel.getFilterGroupLiveData().setValue(playerViewModel.getCurrentFilterGroup());
            }
        } else {
            EffectType effectType = currentEffect.effectType;
            // A matched segment's type is published the same way, only when it differs from the
            // current one.
            if (effectType != playerViewModel.getFilterType()) {
                playerViewModel.setFilterType(effectType);
                playerViewModel.getFilterGroupLiveData().setValue(playerViewModel.getCurrentFilterGroup());
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // All setup depends on this bundle; without it only super.initViews runs, and the list
        // gets no layout manager, adapter or items.
        Bundle bundleExtra = getIntent().getBundleExtra("key_bundle");
        if (bundleExtra != null) {
            Intrinsics.checkNotNullExpressionValue(bundleExtra, "intent.getBundleExtra(Co\u2026ant.KEY_BUNDLE) ?: return");
            Serializable serializable = bundleExtra.getSerializable("key_effect_video");
            // The instanceof guards turn a value of the wrong type into null instead of a
            // ClassCastException.
            ArrayList effects = (ArrayList) (!(serializable instanceof ArrayList) ? null : serializable);
            Serializable filterSerializable = bundleExtra.getSerializable("key_filter_video");
            ItemCode filterItem = (ItemCode) (!(filterSerializable instanceof ItemCode) ? null : filterSerializable);
            ArrayList parcelableArrayList = bundleExtra.getParcelableArrayList("key_sticker");
            // A missing sticker list becomes an empty one, so setStickers always receives a list.
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
            Song song = (Song) bundleExtra.getParcelable("key_music_video");
            PlayerViewModel playerViewModel = (VideoFilterViewModel) getViewModel();
            if (playerViewModel == null) {
                throw null;
            }
            if (effects != null) {
                // Segments are appended to what the view model already holds; onSelectFilter
                // searches this list.
                playerViewModel.getSegments().addAll(effects);
            }
            if (filterItem != null) {
                ((VideoFilterViewModel) getViewModel()).applyFilter(new FilterConfig(filterItem, false, 2));
            }
            ((VideoFilterViewModel) getViewModel()).setStickers(parcelableArrayList);
            ((VideoFilterViewModel) getViewModel()).setSong(song);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView_Filter);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView_Filter");
            // Orientation 0 is horizontal, and the items are not laid out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            RecyclerView adapterRecyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView_Filter);
            Intrinsics.checkNotNullExpressionValue(adapterRecyclerView, "recyclerView_Filter");
            adapterRecyclerView.setAdapter(this.filterAdapter);
            VideoFilterAdapter adapter = this.filterAdapter;
            if ((VideoFilterViewModel) getViewModel() == null) {
                throw null;
            }
            // One FilterConfig per ItemCode, in declaration order, so the list order follows the
            // enum.
            ArrayList filterList = new ArrayList<>();
            for (ItemCode code : ItemCode.values()) {
                filterList.add(new FilterConfig(code, false, 2));
            }
            if (adapter == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(filterList, "listFilter");
            // The list is cleared before the new items are added, so calling this again does not
            // duplicate entries; notifyDataSetChanged then redraws the whole list.
            adapter.filters.clear();
            adapter.filters.addAll(filterList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public PlayerViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        VideoFilterViewModel viewModel = new ViewModelProvider(this).get(VideoFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[\u2026deoViewModel::class.java]");
        return (VideoFilterViewModel) viewModel;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroy() {
        ((VideoFilterViewModel) getViewModel()).release();
        super.onDestroy();
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.filter);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.filter)");
        return string;
    }

    @Override
    public HeaderPosition getAdPosition() {
        return BaseActivity.HeaderPosition.TOP;
    }

    @Override
    public void initData() {
        super.initData();
        BaseActivity.setSaveButton$default(this, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FilterVideoActivity.this.pausePlayback();
                // When no filter has been chosen, selectedFilter is null and a null item is put
                // into the bundle.
                FilterConfig selected = ((VideoFilterViewModel) FilterVideoActivity.this.getViewModel()).selectedFilter;
                ItemCode defaultItem = null;
                ItemCode item = selected != null ? selected.itemCode : defaultItem;
                FilterVideoActivity activity = FilterVideoActivity.this;
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_filter_video", item);
                Tasks.openScreen(activity, bundle);
                return Unit.INSTANCE;
            }
        }, 1, null);
        setBackButton(R.drawable.ic_close_white_24dp, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FilterVideoActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean shouldShowBannerAd() {
        return true;
    }

    @Override
    public int getEffectLayoutId() {
        return R.layout.activity_filter_video;
    }

    @Override
    public View findCachedView(int id) {
        // findViewById's result is stored even when it is null; because a stored null reads back
        // as null, that id is looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
