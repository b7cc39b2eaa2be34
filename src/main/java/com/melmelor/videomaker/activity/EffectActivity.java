/*
 * Lets the user place colour-coded effects on a video's timeline. initViews copies the incoming
 * effects, filter, stickers and song into the EffectViewModel and fills a horizontal picker with
 * one item per EffectType, and tapping an item adds that effect at the current position.
 * observeViewModel copies the view model's effect list onto the seek bar each time effectsLiveData
 * fires. The seek bar listener and updateCurrentDuration keep the player position, the seek bar
 * and the "position / total" label in step. Save hands the effect list on through ResultAction,
 * and the close icon goes back.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.BasePlayerActivity;
import com.melmelor.videomaker.common.SeekBarEffect;
import com.melmelor.videomaker.model.Song;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DurationFormatter;
import unnamed.EffectListAdapter;
import unnamed.EffectType;
import unnamed.EffectViewModel;
import unnamed.FilterConfig;
import unnamed.Intrinsics;
import unnamed.ItemCode;
import unnamed.ItemEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PlayerViewModel;
import unnamed.Tasks;
import unnamed.TextBuilders;
import unnamed.ViewIds;

public final class EffectActivity extends BasePlayerActivity {
    /**
     * View lookups by id, created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Item list and tap handler for the horizontal effect picker; initViews attaches it and fills
     * it with one item per EffectType.
     */
    public final EffectListAdapter effectAdapter;

    public EffectActivity() {
        // A tap starts the effect at the player position, in its colour of R.array.color_effect.
        // The adapter is built here so initViews can attach it to the list.
        this.effectAdapter = new EffectListAdapter(new Function1<ItemEffect, Unit>() {
            @Override
            public Unit invoke(ItemEffect item) {
                // The colour is indexed by the effect type's ordinal, so R.array.color_effect
                // needs at least as many entries as EffectType has values; the third type takes
                // the third colour.
                String color = getResources().getStringArray(R.array.color_effect)[item.filterType.ordinal()];
                ((EffectViewModel) getViewModel()).addEffect(item.filterType, color, ((EffectViewModel) getViewModel()).getCurrentPosition());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public PlayerViewModel createViewModel() {
        // ViewModelProvider returns the same EffectViewModel for this activity across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(EffectViewModel.class);
        return (EffectViewModel) viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without the bundle the method stops here and skips all view setup below, so the picker
        // stays empty and the seek bar is not sized.
        Bundle bundle = getIntent().getBundleExtra("key_bundle");
        if (bundle == null) {
            return;
        }
        // Each extra is type-checked before the cast, so a missing or wrongly typed value becomes
        // null instead of throwing.
        Serializable serializable = bundle.getSerializable("key_effect_video");
        if (!(serializable instanceof ArrayList)) {
            serializable = null;
        }
        ArrayList effects = (ArrayList) serializable;
        Serializable serializable2 = bundle.getSerializable("key_filter_video");
        if (serializable2 instanceof ItemCode) {
        } else {
            serializable2 = null;
        }
        ItemCode itemCode = (ItemCode) serializable2;
        // A missing sticker list becomes an empty one, so setStickers never receives null.
        ArrayList stickers = bundle.getParcelableArrayList("key_sticker");
        if (stickers == null) {
            stickers = new ArrayList();
        }
        ArrayList stickerList = stickers;
        Song song = (Song) bundle.getParcelable("key_music_video");
        // Effects are appended to whatever the view model already holds, not swapped in.
        if (effects != null) {
            ((EffectViewModel) getViewModel()).effectList.addAll(effects);
        }
        // With a filter, the lookup data and the filter group come from one FilterConfig, and the
        // video duration is taken from the player, or -1 if the view model has no player yet.
        if (itemCode != null) {
            EffectViewModel viewModel = (EffectViewModel) getViewModel();
            FilterConfig filterConfig = new FilterConfig(itemCode, false, 2);
            viewModel.setLookupData(filterConfig);
            viewModel.setFilter(filterConfig.buildFilterGroup());
            SimpleExoPlayer player = viewModel.getPlayer();
            viewModel.setVideoDuration(player != null ? player.getDuration() : -1L);
        }
        ((EffectViewModel) getViewModel()).setStickers(stickerList);
        ((EffectViewModel) getViewModel()).setSong(song);
        RecyclerView recyclerView_effect = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_effect);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView_effect, "recyclerView_effect");
        // Orientation 0 is horizontal, and false keeps the items in normal order.
        recyclerView_effect.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView_effect2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView_effect);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView_effect2, "recyclerView_effect");
        recyclerView_effect2.setAdapter(this.effectAdapter);
        String[] stringArray = getResources().getStringArray(R.array.color_effect);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "resources.getStringArray(R.array.color_effect)");
        EffectListAdapter adapter = this.effectAdapter;
        ArrayList<ItemEffect> effectItems = new ArrayList<>();
        EffectType[] effectTypes = EffectType.values();
        // Items follow EffectType declaration order, matching the ordinal-indexed colours used by
        // the tap handler.
        for (EffectType effectType : effectTypes) {
            effectItems.add(new ItemEffect(effectType.name().toLowerCase(), effectType, false, 0));
        }
        adapter.setEffects(effectItems);
        SeekBarEffect seekBar_duration = (SeekBarEffect) _$_findCachedViewById(ViewIds.seekBar_duration);
        // The seek bar spans the effect duration and starts at 0, and the label starts as "0 /
        // total" in DurationFormatter's format.
        seekBar_duration.setMaxValue(((EffectViewModel) getViewModel()).getEffectDuration());
        seekBar_duration.setProgress(0.0f);
        AppCompatTextView tvEffect_duration = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvEffect_duration);
        tvEffect_duration.setText(TextBuilders.checkedBuilder(tvEffect_duration, "tvEffect_duration").append(DurationFormatter.INSTANCE.format(0L)).append(" / ").append(DurationFormatter.INSTANCE.format(((EffectViewModel) getViewModel()).getEffectDuration())).toString());
        Group groupControl = (Group) _$_findCachedViewById(ViewIds.groupControl);
        Intrinsics.checkExpressionValueIsNotNull(groupControl, "groupControl");
        // 8 is View.GONE, so the control group is hidden and takes no space.
        groupControl.setVisibility(8);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        ((EffectViewModel) getViewModel()).effectsLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                SeekBarEffect seekBar_duration = (SeekBarEffect) EffectActivity.this._$_findCachedViewById(ViewIds.seekBar_duration);
                ArrayList listEffect = new ArrayList<>(((EffectViewModel) getViewModel()).effectList);
                seekBar_duration.effects.clear();
                seekBar_duration.effects.addAll(listEffect);
                seekBar_duration.invalidate();
            }
        });
    }

    /**
     * Moves the seek bar, the view model's current segment and the "position / total" label to the
     * given position.
     */
    @Override
    public void updateCurrentDuration(long currentPosition) {
        ((SeekBarEffect) _$_findCachedViewById(ViewIds.seekBar_duration)).setProgress((float) currentPosition);
        ((EffectViewModel) getViewModel()).updateCurrentSegment(currentPosition);
        AppCompatTextView tvEffect_duration = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvEffect_duration);
        tvEffect_duration.setText(TextBuilders.checkedBuilder(tvEffect_duration, "tvEffect_duration").append(DurationFormatter.INSTANCE.format(currentPosition)).append(" / ").append(DurationFormatter.INSTANCE.format(((EffectViewModel) getViewModel()).getEffectDuration())).toString());
    }

    @Override
    public void onDestroy() {
        ((EffectViewModel) getViewModel()).release();
        super.onDestroy();
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.effect_video);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.effect_video)");
        return string;
    }

    @Override
    public HeaderPosition getAdPosition() {
        return HeaderPosition.TOP;
    }

    @Override
    public void initData() {
        super.initData();
        SeekBarEffect seekBarEffect = (SeekBarEffect) _$_findCachedViewById(ViewIds.seekBar_duration);
        // Dragging pauses playback and seeks on every change, while releasing only seeks; both
        // round the float progress to a long and show it in the label, so 1234.6 seeks to 1235.
        SeekBarEffect.OnEffectSeekListener listener = new SeekBarEffect.OnEffectSeekListener() {
            @Override
            public void onProgressChanged(float f) {
                pausePlayback();
                ((EffectViewModel) EffectActivity.this.getViewModel()).seekTo(Tasks.roundToLong(f));
                AppCompatTextView tvEffect_duration = (AppCompatTextView) EffectActivity.this._$_findCachedViewById(ViewIds.tvEffect_duration);
                tvEffect_duration.setText(TextBuilders.checkedBuilder(tvEffect_duration, "tvEffect_duration").append(DurationFormatter.INSTANCE.format(Tasks.roundToLong(f))).append(" / ").append(DurationFormatter.INSTANCE.format(((EffectViewModel) EffectActivity.this.getViewModel()).getEffectDuration())).toString());
            }

            @Override
            public void onStopTracking(float progress) {
                ((EffectViewModel) EffectActivity.this.getViewModel()).seekTo(Tasks.roundToLong(progress));
                AppCompatTextView tvEffect_duration = (AppCompatTextView) EffectActivity.this._$_findCachedViewById(ViewIds.tvEffect_duration);
                tvEffect_duration.setText(TextBuilders.checkedBuilder(tvEffect_duration, "tvEffect_duration").append(DurationFormatter.INSTANCE.format(Tasks.roundToLong(progress))).append(" / ").append(DurationFormatter.INSTANCE.format(((EffectViewModel) EffectActivity.this.getViewModel()).getEffectDuration())).toString());
            }
        };
        seekBarEffect.listener = listener;
        // Save runs ResultAction 0, which hands the effect list on under key_effect; the close
        // icon runs ResultAction 1, which calls onBackPressed.
        BaseActivity.setSaveButton$default(this, 0, new ResultAction(0, this), 1, null);
        setBackButton(R.drawable.ic_close_white_24dp, new ResultAction(1, this));
    }

    @Override
    public void initListeners() {
        // Nothing to set up for this screen.
    }

    @Override
    public boolean shouldShowBannerAd() {
        return false;
    }

    @Override
    public int getEffectLayoutId() {
        return R.layout.activity_effect_layout;
    }

    /**
     * Looks up a view once and then serves it from the map; a null result is stored too, but
     * because get then returns null, the next call tries findViewById again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
