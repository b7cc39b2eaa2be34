/*
 * Checks two sticker rules under Robolectric. Saving a picked sticker through SaveStickerSource
 * must store one StickerInfo in the slideshow, running from its current position to its total
 * duration, and must return that info with a bitmap. BitmapUtils.instance.renderTextSticker must
 * size a text bitmap from the widest line's text bounds plus a margin that grows with the extract
 * size. Expected widths are measured with a TextPaint at run time, so the checks follow
 * Robolectric's font metrics rather than fixed pixel counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextPaint;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.TextStickerData;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class StickerRulesTest {
    @Test
    public void aPickedStickerShowsFromThePlayPositionToTheEnd() throws Exception {
        // Two slides with the play position at 1500 ms, so a sticker that started at zero would
        // fail the first assertion.
        SlideShow slideShow = new SlideShow();
        slideShow.slides.add(new SlideData("a.png", new GSAngularTransition()));
        slideShow.slides.add(new SlideData("b.png", new GSAngularTransition()));
        slideShow.currentDuration = 1500L;

        // call() runs in place here and returns a raw Pair, so its parts are cast: first the saved
        // StickerInfo, second the rendered picture.
        Pair pair = new SaveStickerSource<>(slideShow, new StickerItem("images/s1/s1_1.png")).call();
        StickerInfo info = (StickerInfo) pair.getFirst();
        assertEquals(1500L, info.startTime);
        // The end time is compared with whatever getTotalDuration reports, so this holds however
        // slides and transitions add up.
        assertEquals(slideShow.getTotalDuration(), info.endTime);
        assertTrue(info.isSticker);
        // The list must equal exactly this one entry, so a save that added it twice would fail.
        assertEquals(Arrays.asList(info), slideShow.stickerInfos);
        assertTrue(pair.getSecond() instanceof Bitmap);
    }

    /**
     * Joins the lines into the text and keeps a mutable copy of them as the line list; only the
     * third argument (text size) and the eleventh (extract size) vary between calls.
     */
    static TextStickerData text(float textSize, float extractSize, String... lines) {
        return new TextStickerData(1, String.join("", lines), textSize, 0xFFFFFFFF, null, null, null, 5f, 1f, 1f, extractSize, 1f, 10f, 10f, null, 0, false, false, 0, new ArrayList<>(Arrays.asList(lines)));
    }

    @Test
    public void theTextBitmapIsTheWidestLineAndTheLabelMargin() {
        Bitmap small = BitmapUtils.instance.renderTextSticker(text(40f, 30f, "Hi"));
        TextPaint paint = new TextPaint();
        paint.setTextSize(40f);
        Rect bounds = new Rect();
        paint.getTextBounds("Hi", 0, 2, bounds);
        // With extract size 30 the width is the measured text width plus 30.
        assertEquals(bounds.width() + 30, small.getWidth());

        // The label size widens and heightens the bitmap by the same amount
        Bitmap labelled = BitmapUtils.instance.renderTextSticker(text(40f, 60f, "Hi"));
        // Going from extract size 30 to 60 adds 30 to each side's total, so the margin rises one
        // for one with the extract size.
        assertEquals(small.getWidth() + 30, labelled.getWidth());
        assertEquals(small.getHeight() + 30, labelled.getHeight());

        // Of two lines the wider one sets the width
        Bitmap twoLines = BitmapUtils.instance.renderTextSticker(text(40f, 30f, "Hi\n", "Hello there"));
        // The longer line, "Hello there" (11 characters), is measured, so the width follows it and
        // not "Hi\n".
        paint.getTextBounds("Hello there", 0, 11, bounds);
        assertEquals(bounds.width() + 30, twoLines.getWidth());
    }
}
