/*
 * Builds a two-slide VideoEncoder from blank PNG files and SlideshowEndCodeData, then checks it
 * without encoding a file. slideAt maps a time in milliseconds to a slide index and transition
 * offset, and drawFrame is checked to put the matching progress on the drawer. prepareRenderers
 * must run before drawFrame is called or the overlays are read, since it sets up the drawer and
 * turns the sticker list into layers whose windows are in frame microseconds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.SlideshowEndCodeData;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slideshow encoder's rules: its size and frames from the end-code data, and what each frame shows. */
@RunWith(RobolectricTestRunner.class)
public class VideoEncoderTest {
    /**
     * Writes a blank 40x30 PNG into StorageUtils.tempDir, creating the folder first, and returns
     * its path, so every slide points at a file that exists.
     */
    private static String photo(String name) throws Exception {
        StorageUtils.tempDir.mkdirs();
        File file = new File(StorageUtils.tempDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Two 2000 ms slides and one 1000 ms transition: 5000 ms, as the editor's total duration gives it. */
    private static VideoEncoder encoder(ArrayList<StickerInfo> stickers) throws Exception {
        ArrayList<SlideData> slides = new ArrayList<>();
        slides.add(new SlideData(photo("a.png"), new GSAngularTransition()));
        slides.add(new SlideData(photo("b.png"), new GSAngularTransition()));
        // The values the tests check: 720 and 1280 become width and height, 5000 becomes the
        // length in ms and 360 becomes viewWidth; the output path comes from
        // StorageUtils.newVideoPath.
        SlideshowEndCodeData end = new SlideshowEndCodeData(720, 1280, 5000L, null, 0L, 0L,
                StorageUtils.newVideoPath(), 360, 640, null, null);
        // The sticker list passed here is what prepareRenderers later turns into overlays.
        return new VideoEncoder(RuntimeEnvironment.getApplication(), end, slides, stickers, null);
    }

    @Test
    public void sizeLengthAndFramesComeFromTheEndCodeData() throws Exception {
        VideoEncoder encoder = encoder(new ArrayList<>());
        assertEquals(720, encoder.width);
        assertEquals(1280, encoder.height);
        // The length is kept in microseconds: 5000 ms × 1000 = 5,000,000.
        assertEquals(5000000L, encoder.durationUs);
        // 5 s at 30 fps gives 5 × 30 = 150 frames.
        assertEquals(150L, encoder.frameCount());
        assertEquals(360, encoder.viewWidth);
    }

    @Test
    public void eachFrameShowsItsSlidePairAndTransitionProgress() throws Exception {
        VideoEncoder encoder = encoder(new ArrayList<>());
        // Slide 0 holds for 2000 ms, then the transition to slide 1 runs for 1000 ms.
        assertArrayEquals(new long[]{0, 0}, encoder.slideAt(0));
        // At exactly 2000 ms the transition has not begun; it covers 2000 to 3000 ms, so 2500 is
        // 500 ms into it, half of its 1000 ms.
        assertArrayEquals(new long[]{0, 0}, encoder.slideAt(2000));
        assertArrayEquals(new long[]{0, 500}, encoder.slideAt(2500));
        // From 3000 ms slide 1 holds to the last millisecond, 4999.
        assertArrayEquals(new long[]{1, 0}, encoder.slideAt(3000));
        assertArrayEquals(new long[]{1, 0}, encoder.slideAt(4999));

        encoder.prepareRenderers();
        // Frame 75 at 30 fps is 2.5 s: half-way through the first transition.
        encoder.drawFrame(75 * 1000000L / encoder.frameRate);
        assertEquals(0, encoder.slideIndex);
        assertEquals(0.5f, encoder.encoder.drawer.progress, 0.001f);
        // On the last slide the last pair shows with its transition done.
        encoder.drawFrame(4000000L);
        assertEquals(0, encoder.slideIndex);
        assertEquals(1f, encoder.encoder.drawer.progress, 0f);
    }

    @Test
    public void stickersShowInTheirTimeWindowAtFrameTimes() throws Exception {
        ArrayList<StickerInfo> stickers = new ArrayList<>();
        float[] matrix = new float[9];
        new Matrix().getValues(matrix);
        // Any image asset serves as a sticker picture here.
        stickers.add(new StickerInfo(1, "luts/none.jpg", 500L, 1500L, matrix, true, null, 16, 16));
        VideoEncoder encoder = encoder(stickers);
        encoder.prepareRenderers();
        StickerLayer layer = encoder.overlays.get(0);
        // Frame times are in microseconds like the layer's window: frames 15 to 45 at 30 fps.
        assertEquals(15 * 1000000L / encoder.frameRate, layer.startTime);
        assertEquals(45 * 1000000L / encoder.frameRate, layer.endTime);
    }
}
