/*
 * Runs the text tool end to end. The slideshow editor is opened on two photos, its toolbar item at
 * TEXT_TOOL is tapped, and the AddTextActivity it asked for is built from that very intent. The
 * test then types and styles a text, places it, sets its times, edits it again, saves, and hands
 * the result back to the editor. The static helpers keep no state: idle moves the paused main
 * looper's clock so posted work and animations run, tap lays a list out at a fixed size so holders
 * exist, and touch feeds single events to a view.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.AddTextLayout;
import com.melmelor.videomaker.common.SeekBarWidthText;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.common.StickerViewSeekBar;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.TextStickerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
    /**
     * Adapter positions of the sticker and text tools in the editor's toolbar list.
     */
    static final int STICKER_TOOL = 8, TEXT_TOOL = 9;

    /** The slideshow editor on two photos, with the bundled track's length as the device reads it. */
    static SlideshowActivityV2 editor() throws Exception {
        Uri custom = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.custom);
        // Robolectric's retriever returns only registered metadata, so the track's duration is
        // added for that exact data source, 12000 ms given as a string, the form the real
        // retriever returns.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), custom), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        return Robolectric.buildActivity(SlideshowActivityV2.class, SlideshowActivityV2Test.pickerIntent(SlideshowActivityV2Test.photos(2))).setup().get();
    }

    /** Taps the editor's tool and returns the screen it starts. */
    static ShadowActivity.IntentForResult openTool(SlideshowActivityV2 editor, int position) throws Exception {
        RecyclerView toolbar = editor.findViewById(R.id.recyclerView_list_item);
        toolbar.scrollToPosition(position);
        // A holder exists only once the list has laid out that position, hence the wait after
        // scrolling.
        SlidesFixture.await(() -> toolbar.findViewHolderForAdapterPosition(position) != null);
        toolbar.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric does not start the screen; this pops the intent and request code the editor
        // passed to startActivityForResult.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    // As SlideshowActivityV2.openAddText builds the screen's extras (request 2)
    static Intent stickerIntent(Class<?> screen, ArrayList<SlideData> slides) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_slides", slides);
        bundle.putBoolean("key_no_music", true);
        bundle.putParcelableArrayList("key_sticker", new ArrayList<StickerInfo>());
        bundle.putBoolean("key_text", false);
        // All values go in one Bundle stored under key_bundle, the same layout the saved result is
        // read from below.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_bundle", bundle);
    }

    static void idle(long ms) {
        // Advances the paused main looper by ms and runs every task due in that span, animation
        // frames included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(RecyclerView list, int position) {
        idle(50);
        // An exact 1000 x 400 measure and layout binds holders even where the activity has not
        // laid the list out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are the same instant and meta state is 0; dispatching straight to
        // the view means the coordinates are in its own space.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void typedStyledTextIsPlacedTimedEditedAndReturned() throws Exception {
        SlideshowActivityV2 editor = editor();
        ShadowActivity.IntentForResult started = openTool(editor, TEXT_TOOL);
        assertEquals(AddTextActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        // visible attaches the window, so the views can be laid out and take clicks and touches.
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class, started.intent).setup().visible().get();
        // total is the end time a new sticker must get.
        long total = activity.getViewModel().getTotalDuration();
        AddTextLayout panel = activity.findViewById(R.id.layout_add_text);
        EditText edit = panel.findViewById(R.id.edtContent);

        // The add button opens an empty panel ready for typing; an empty text is refused
        activity.findViewById(R.id.floating_button_add).performClick();
        // 600 ms lets the panel's open animation finish.
        idle(600);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, edit.getVisibility());
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(activity.getString(R.string.text_content), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Type, then style: colours of text, stroke, label and shadow, opacity, size, font,
        // alignment and bold
        edit.setText("Hello");
        idle(50);
        panel.findViewById(R.id.ivColor).performClick();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.constraint_color).getVisibility());
        RecyclerView colors = panel.findViewById(R.id.recyclerView_Color);
        // Colour positions 3 to 6 go, in turn, to text, stroke, label and shadow, since each
        // tv_select_* tab changes which colour the next tap sets: #CD4A4A, #CC6666, #BC5D58 and
        // #FF5349, as asserted below.
        tap(colors, 3);
        panel.findViewById(R.id.tv_select_stroke).performClick();
        tap(colors, 4);
        panel.findViewById(R.id.tv_select_label).performClick();
        tap(colors, 5);
        panel.findViewById(R.id.tv_select_shadow).performClick();
        tap(colors, 6);
        panel.findViewById(R.id.tv_select_text).performClick();
        SeekBarWidthText opacity = panel.findViewById(R.id.seekBar_opacity);
        // The listener is called directly as a user change; progress 50 comes back as opacity 0.5,
        // which is progress divided by 100.
        opacity.listener.onProgressChanged(opacity, 50f, true);
        SeekBarWidthText size = panel.findViewById(R.id.seekBar_size);
        // Progress 100 gives the add_text_maxsize dimension in pixels, compared within 0.01 since
        // it is a float.
        size.listener.onProgressChanged(size, 100f, true);
        panel.findViewById(R.id.ivFont).performClick();
        // Font list position 2 is fonseca_grande.
        tap(panel.findViewById(R.id.recyclerView_Font), 2);
        panel.findViewById(R.id.ivTextStyle).performClick();
        panel.findViewById(R.id.ivCenter).performClick();
        // ivCenter stores ALIGN_CENTER by its ordinal, and bold sets textStyle to 1, the value of
        // Typeface.BOLD.
        panel.findViewById(R.id.iv_style_bold).performClick();

        TextStickerData style = panel.getTextStickerData();
        assertEquals(Color.parseColor("#CD4A4A"), style.textColor);
        assertEquals(Color.parseColor("#CC6666"), (int) style.borderColor);
        assertEquals(Color.parseColor("#BC5D58"), (int) style.labelColor);
        assertEquals(Color.parseColor("#FF5349"), (int) style.shadowColor);
        assertEquals(0.5f, style.textOpacity, 0f);
        assertEquals(activity.getResources().getDimension(R.dimen.add_text_maxsize), style.textSize, 0.01f);
        assertEquals(R.font.fonseca_grande, (int) style.fontId);
        assertEquals(Layout.Alignment.ALIGN_CENTER.ordinal(), style.ordinal);
        assertEquals(1, style.textStyle);

        // Confirm: the panel slides away and the text sticker is on the preview from now to the end
        activity.findViewById(R.id.imgSave).performClick();
        // 400 ms lets the slide-out animation end, after which the panel is GONE.
        idle(400);
        assertEquals(View.GONE, panel.getVisibility());
        FrameLayout container = activity.findViewById(R.id.stickerContainer);
        assertEquals(1, container.getChildCount());
        StickerView sticker = (StickerView) container.getChildAt(0);
        // The sticker view's id is the key by which the view model finds its StickerInfo.
        StickerInfo info = activity.getViewModel().findStickerById(sticker.getId());
        assertEquals("Hello", info.textInfo.text);
        assertEquals(0L, info.startTime);
        assertEquals(total, info.endTime);

        // Place it and set its start and end
        float[] m = sticker.getStickerMatrix();
        // The sticker's centre is its translate (m[2], m[5]) plus half the bitmap's size scaled by
        // m[0] and m[4]. Unrotated at scale 1, a 200 x 80 bitmap at (10, 20) gives (110, 60).
        float cx = m[2] + m[0] * sticker.bitmap.getWidth() / 2, cy = m[5] + m[4] * sticker.bitmap.getHeight() / 2;
        touch(sticker, MotionEvent.ACTION_DOWN, cx, cy);
        touch(sticker, MotionEvent.ACTION_MOVE, cx + 20, cy + 10);
        touch(sticker, MotionEvent.ACTION_UP, cx + 20, cy + 10);
        // A 20 px drag moves the x translate by exactly 20.
        assertEquals(m[2] + 20, sticker.getStickerMatrix()[2], 0.01f);
        StickerViewSeekBar times = activity.findViewById(R.id.sticker_seekBar);
        // Both a drag and its end are sent, as a real drag would send them. info, fetched earlier,
        // then shows the new times, so the view model changes that same object.
        times.onValueChangeListener.onRangeDrag(1000f, 3000f);
        times.onValueChangeListener.onRangeDragEnd(1000f, 3000f);
        assertEquals(1000L, info.startTime);
        assertEquals(3000L, info.endTime);

        // Edit it again through its edit handle (top right corner)
        sticker.setInEdit(true);
        m = sticker.getStickerMatrix();
        // The top right corner is where the bitmap point (w, 0) maps: x = m[2] + m[0]·w, y = m[5]
        // + m[3]·w.
        touch(sticker, MotionEvent.ACTION_DOWN, m[2] + m[0] * sticker.bitmap.getWidth(), m[5] + m[3] * sticker.bitmap.getWidth());
        idle(400);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Hello", edit.getText().toString());
        edit.setText("Hello again");
        activity.findViewById(R.id.imgSave).performClick();
        idle(400);
        // Editing keeps one sticker view and rewrites the same StickerInfo instead of adding a
        // second.
        assertEquals(1, container.getChildCount());
        assertEquals("Hello again", info.textInfo.text);

        // Save: the editor gets the text sticker with its times and place
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<StickerInfo> saved = shadowOf(activity).getResultIntent().getBundleExtra("key_bundle").getParcelableArrayList("key_sticker");
        assertEquals(1, saved.size());
        assertNotNull(saved.get(0).textInfo);
        assertEquals("Hello again", saved.get(0).textInfo.text);
        assertEquals(1000L, saved.get(0).startTime);
        assertEquals(3000L, saved.get(0).endTime);
        // The stored matrix must carry the placement: after the drag, at least one translate value
        // is non-zero.
        assertTrue(saved.get(0).saveMatrix[2] != 0f || saved.get(0).saveMatrix[5] != 0f);

        // The editor takes it
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        ArrayList<StickerInfo> shown = SlideshowActivityV2.getViewModelOf(editor).slideShow.stickerInfos;
        assertEquals(1, shown.size());
        assertEquals("Hello again", shown.get(0).textInfo.text);
        assertEquals(1000L, shown.get(0).startTime);
    }
}
