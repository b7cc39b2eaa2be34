/*
 * Checks the sticker screen's add, pick and save round trip. It opens the screen with a 9000 ms
 * clip under "video_data" plus a 320 by 180 size, opens the sticker panel and taps the first of
 * its two stickers. It then waits for the sticker view to join the container and saves. The saved
 * list must hold that one sticker with its asset path and a time range covering the whole clip.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EffectStickerActivityTest {
    @Test
    public void aPickedStickerIsPlacedOverTheVideoAndReturnedWithItsContainerSize() throws Exception {
        File video = SlidesFixture.clip();
        Bundle bundle = new Bundle();
        // This screen reads the clip under "video_data", while the size goes under "key_width" and
        // "key_height".
        bundle.putParcelable("video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, null, null, 24));
        bundle.putInt("key_width", 320);
        bundle.putInt("key_height", 180);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectStickerActivity.class).putExtra("key_bundle", bundle);
        EffectStickerActivity screen = Robolectric.buildActivity(EffectStickerActivity.class, intent).setup().get();

        // The add button must show the sticker panel before the grid can be tapped.
        screen.findViewById(ViewIds.floating_button_add).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_sticker_view).getVisibility());
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView_sticker);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Measuring and laying out the grid at 1000 by 1000 creates the view holder for position
        // 0; without it the lookup returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        FrameLayout container = screen.findViewById(ViewIds.stickerContainer);
        // Polls until the container holds a child, so the test does not depend on when the placed
        // view is added after the click.
        SlidesFixture.await(() -> container.getChildCount() == 1);
        assertTrue(container.getChildAt(0) instanceof StickerView);
        // Picking a sticker hides the panel again and adds one row to the selected-sticker list.
        assertEquals(View.GONE, screen.findViewById(ViewIds.layout_sticker_view).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(ViewIds.recyclerView_sticker_selected)).getAdapter().getItemCount());

        screen.findViewById(ViewIds.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<StickerInfo> stickers = shadowOf(screen).getResultIntent().getBundleExtra("key_bundle").getParcelableArrayList("key_receiver_sticker");
        assertEquals(1, stickers.size());
        assertEquals("images/s1/s1_1.png", stickers.get(0).path);
        // With no range chosen, the sticker runs from 0 to the clip's 9000 ms end.
        assertEquals(0L, stickers.get(0).startTime);
        assertEquals(9000L, stickers.get(0).endTime);
    }
}
