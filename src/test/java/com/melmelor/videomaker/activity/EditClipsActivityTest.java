/*
 * Tests EditClipsActivity as started by Navigation.startForResultBundle from a bare host activity,
 * on three small solid-colour PNG photos. open writes the photos, sends them as key_slides with
 * key_position 0, checks request 3 and waits for the editor view's first bitmap; setDuration
 * drives the duration panel. The SlideData objects in slides are the ones the screen edits.
 * Durations can therefore be read from them as well as from the clips adapter and the saved
 * result.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ImageEditorView;
import com.melmelor.videomaker.common.SeekBarCustom;
import com.melmelor.videomaker.model.SlideData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Navigation;

@RunWith(RobolectricTestRunner.class)
public class EditClipsActivityTest {
    private ArrayList<SlideData> slides;
    private Activity editor;

    /** Three photos as slides, sent the way the slideshow editor opens edit clips (request 3). */
    private EditClipsActivity open() throws Exception {
        slides = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Each photo has its own colour, 0xFF204060 plus 0x101010 per index: 0xFF204060,
            // 0xFF305070 and 0xFF406080.
            new Canvas(bitmap).drawColor(0xFF204060 + i * 0x101010);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            slides.add(new SlideData(file.getPath(), null, 0L, null, null, 0f, 62));
        }
        editor = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_slides", slides);
        bundle.putInt("key_position", 0);
        Navigation.startForResultBundle(editor, new EditClipsActivity(), 3, bundle);
        // Navigation builds the intent; the test reads it back, with its request code, from the
        // host's shadow and builds the screen from it.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        EditClipsActivity activity = Robolectric.buildActivity(EditClipsActivity.class, started.intent).setup().get();
        ImageEditorView preview = activity.findViewById(R.id.ivEditClips);
        // Tests start only once the photo has loaded into the editor view.
        SlidesFixture.await(() -> preview.currentBitmap != null);
        return activity;
    }

    /** Opens the duration panel, moves the seek bar to the given progress and saves. */
    private static void setDuration(EditClipsActivity activity, float progress, boolean applyAll) {
        activity.findViewById(R.id.ivEditDuration).performClick();
        // 500 ms lets the panel open before its views are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The switch is off each time the panel opens, so one click turns apply-to-all on.
        if (applyAll)
            activity.findViewById(R.id.switch_view).performClick();
        SeekBarCustom seekBar = activity.findViewById(R.id.seekBar_duration);
        // A progress p gives p + 500 ms: 0 gives 500, 2500 gives 3000, 4000 gives 4500 and 9500
        // gives 10000.
        seekBar.setProgress(progress);
        activity.findViewById(R.id.ivSaveDuration).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static float[] values(SlideData slide) {
        // The values array in android.graphics.Matrix order, as the slide's canvasInfo stores it.
        return slide.canvasInfo.saveMatrix;
    }

    @Test
    public void clipsAreEditedAndSaveReturnsTheSlides() throws Exception {
        EditClipsActivity activity = open();
        assertEquals(3, activity.clipsAdapter.getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.tvNumberClips)).getText().toString().startsWith("3 "));

        // 3.0 s for the first clip only
        setDuration(activity, 2500f, false);
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_duration).getVisibility());
        // Only clip 0 took 3000 ms; clip 1 still has 2000.
        assertEquals(3000L, (long) activity.clipsAdapter.clips.get(0).duration);
        assertEquals(2000L, (long) activity.clipsAdapter.clips.get(1).duration);

        // Rotate a quarter turn
        activity.findViewById(R.id.ivEditRotate).performClick();

        // Zoom mode, then a finger drags the photo 30 px right and 20 px down
        activity.findViewById(R.id.ivEditZoom).performClick();
        ImageEditorView preview = activity.findViewById(R.id.ivEditClips);
        assertTrue(preview.inEdit);
        // Cloned so the drag's offsets are measured from the matrix as it stood right after the
        // rotation.
        float[] rotated = values(slides.get(0)).clone();
        long t = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 130, 120, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 130, 120, 0));

        // Duplicate the first clip, then remove the last one from its row
        activity.findViewById(R.id.ivEditCopy).performClick();
        // The copy goes right after clip 0, so the clips are the first photo, its copy, then the
        // second and third photos.
        assertEquals(4, activity.clipsAdapter.getItemCount());
        activity.findViewById(R.id.ivSwipe_up).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView grid = activity.findViewById(R.id.recyclerView_edit_clips);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // An exact 320 x 400 layout binds the holder at position 3, the third photo, so its remove
        // button can be clicked.
        grid.layout(0, 0, 320, 400);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(3, activity.clipsAdapter.getItemCount());

        activity.findViewById(R.id.imgSave).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        ArrayList<SlideData> saved = result.getBundleExtra("key_bundle").getParcelableArrayList("key_slides");
        assertEquals(3, saved.size());
        // The saved order is the first photo, its copy, then the second photo, each with its own
        // duration.
        assertEquals(slides.get(0).imagePath, saved.get(1).imagePath);
        assertEquals(slides.get(1).imagePath, saved.get(2).imagePath);
        assertEquals(3000L, saved.get(0).imageDuration);
        assertEquals(3000L, saved.get(1).imageDuration);
        assertEquals(2000L, saved.get(2).imageDuration);
        // A quarter turn, then moved by the drag; the copy keeps the same placement
        float[] m = values(saved.get(0));
        assertTrue(saved.get(0).canvasInfo.useMatrix);
        // A quarter turn puts cos 90° = 0 in MSCALE_X and -sin 90° = -1 in MSKEW_X.
        assertEquals(0f, m[Matrix.MSCALE_X], 1e-4f);
        assertEquals(-1f, m[Matrix.MSKEW_X], 1e-4f);
        // The drag adds exactly its finger offsets, so touch moves reach the translation one to
        // one.
        assertEquals(rotated[Matrix.MTRANS_X] + 30f, m[Matrix.MTRANS_X], 1e-3f);
        assertEquals(rotated[Matrix.MTRANS_Y] + 20f, m[Matrix.MTRANS_Y], 1e-3f);
        assertEquals(m[Matrix.MTRANS_X], values(saved.get(1))[Matrix.MTRANS_X], 1e-3f);
        // The copy has its own matrix array, so editing one clip cannot move the other.
        assertNotSame(values(saved.get(0)), values(saved.get(1)));
    }

    @Test
    public void durationRunsFromHalfASecondToTenSeconds() throws Exception {
        EditClipsActivity activity = open();
        setDuration(activity, 0f, false);
        assertEquals(500L, slides.get(0).imageDuration);
        setDuration(activity, 9500f, false);
        assertEquals(10000L, slides.get(0).imageDuration);
        // Clip 1 keeps 2000 ms because the switch stayed off.
        assertEquals(2000L, slides.get(1).imageDuration);
        assertEquals("0.5s", ((TextView) activity.findViewById(R.id.tvMinDuration)).getText().toString());
        assertEquals("10.0s", ((TextView) activity.findViewById(R.id.tvMaxDuration)).getText().toString());
    }

    @Test
    public void theSwitchAppliesTheDurationToEveryClip() throws Exception {
        EditClipsActivity activity = open();
        // 4000 gives 4500 ms for all three clips, both in the slides and in the adapter.
        setDuration(activity, 4000f, true);
        for (int i = 0; i < 3; i++) {
            assertEquals(4500L, slides.get(i).imageDuration);
            assertEquals(4500L, (long) activity.clipsAdapter.clips.get(i).duration);
        }
        // The switch is off again the next time the panel opens
        setDuration(activity, 1000f, false);
        // 1000 gives 1500 ms for clip 0 alone, so the switch was off again; clip 1 keeps 4500.
        assertEquals(1500L, slides.get(0).imageDuration);
        assertEquals(4500L, slides.get(1).imageDuration);
    }
}
