/*
 * Drives the effect picker screen end to end under Robolectric. It opens the screen with a 9000 ms
 * clip packed under "key_video_data" inside the "key_bundle" extra, then taps one effect row and
 * checks the effect recorded on the seek bar. Finally it saves and reads the effect list back from
 * the result.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.videomaker.common.SeekBarEffect;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EffectData;
import unnamed.EffectType;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EffectActivityTest {
    @Test
    public void aTappedEffectRunsFromThePositionAndComesBackUnderKeyEffect() throws Exception {
        File video = SlidesFixture.clip();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", new VideoData(video.getAbsolutePath(), video.getAbsolutePath(), 9000L, null, null, 24));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectActivity.class).putExtra("key_bundle", bundle);
        EffectActivity screen = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(ViewIds.recyclerView_effect);
        assertEquals(EffectType.values().length, list.getAdapter().getItemCount());
        // Position 0 and the 9000 ms duration are shown as minutes and seconds, so the clip reads
        // as 00:09.
        assertEquals("00:00 / 00:09", ((TextView) screen.findViewById(ViewIds.tvEffect_duration)).getText().toString());
        // A 20000-pixel-wide exact spec gives every effect row room, so the RAIN row gets a view
        // holder and the lookup below does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 200);
        list.findViewHolderForAdapterPosition(EffectType.RAIN.ordinal()).itemView.performClick();

        SeekBarEffect seekBar = screen.findViewById(ViewIds.seekBar_duration);
        assertEquals(1, seekBar.effects.size());
        EffectData rain = seekBar.effects.get(0);
        assertEquals(EffectType.RAIN, rain.effectType);
        // Tapped at position 0 of a 9000 ms clip, the effect spans the whole clip, from 0 to 9000.
        assertEquals(0L, rain.startTime);
        assertEquals(9000L, rain.endTime);
        // The colour is taken from the color_effect array at the effect's ordinal, so the array
        // order must follow EffectType order.
        assertEquals(screen.getResources().getStringArray(com.huuthi.videomaker.R.array.color_effect)[EffectType.RAIN.ordinal()], rain.colorCode);

        screen.findViewById(ViewIds.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the effects as a serializable ArrayList under "key_effect" inside
        // "key_bundle".
        ArrayList<EffectData> result = (ArrayList<EffectData>) shadowOf(screen).getResultIntent().getBundleExtra("key_bundle").getSerializable("key_effect");
        assertEquals(1, result.size());
        assertEquals(EffectType.RAIN, result.get(0).effectType);
    }
}
