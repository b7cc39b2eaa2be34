/*
 * Checks the video filter picker. Opened with the bundle the editor packs, it lists one row per
 * ItemCode. Each tapped row builds a new LutFilter that replaces the previous one in the preview's
 * FilterGroup, and save returns the last pick under "key_filter_video".
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.gpuv.egl.filter.FilterGroup;
import com.daasuu.gpuv.egl.filter.LutFilter;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EffectData;
import unnamed.ItemCode;
import unnamed.VideoFilterViewModel;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FilterVideoActivityTest {
    @Test
    public void aTappedFilterReachesThePreviewAndComesBackUnderKeyFilterVideo() throws Exception {
        File video = SlidesFixture.clip();
        // As the video editor packs it for its tools
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, null, null, 24));
        bundle.putSerializable("key_effect_video", new ArrayList<EffectData>());
        bundle.putSerializable("key_filter_video", ItemCode.none);
        bundle.putParcelableArrayList("key_sticker", new ArrayList<StickerInfo>());
        bundle.putFloat("key_volume_music", 1f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterVideoActivity.class).putExtra("key_bundle", bundle);
        FilterVideoActivity screen = Robolectric.buildActivity(FilterVideoActivity.class, intent).setup().get();
        // The view model is cast to VideoFilterViewModel to reach its secondary filter and
        // selected filter.
        VideoFilterViewModel viewModel = (VideoFilterViewModel) screen.getViewModel();
        GPUPlayerView preview = screen.findViewById(ViewIds.gpuPlayerView);

        RecyclerView list = screen.findViewById(ViewIds.recyclerView_Filter);
        assertEquals(ItemCode.values().length, list.getAdapter().getItemCount());
        // A 20000-pixel width lets every ItemCode row be laid out, so the a05 and a03 view holders
        // both exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 200);
        list.findViewHolderForAdapterPosition(ItemCode.a05.ordinal()).itemView.performClick();
        // The tapped filter becomes the view model's secondary filter and sits in the group the
        // preview draws with.
        LutFilter picked = (LutFilter) viewModel.getSecondaryFilter();
        assertTrue(((FilterGroup) preview.getGlFilter()).filters.contains(picked));

        list.findViewHolderForAdapterPosition(ItemCode.a03.ordinal()).itemView.performClick();
        // A second tap builds a new LutFilter rather than reusing the first, and the group swaps
        // it in, so the preview never holds both.
        LutFilter replacing = (LutFilter) viewModel.getSecondaryFilter();
        assertNotSame(picked, replacing);
        assertTrue(((FilterGroup) preview.getGlFilter()).filters.contains(replacing));
        assertFalse(((FilterGroup) preview.getGlFilter()).filters.contains(picked));
        assertEquals(ItemCode.a03, viewModel.selectedFilter.itemCode);

        screen.findViewById(ViewIds.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the ItemCode itself, serialized, under the same key it arrived on.
        assertEquals(ItemCode.a03, shadowOf(screen).getResultIntent().getBundleExtra("key_bundle").getSerializable("key_filter_video"));
    }
}
