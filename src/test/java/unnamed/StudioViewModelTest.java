/*
 * Tests the studio list's grouping of saved videos by day, and the effect of a tap on a day header
 * in VideoPickAdapter. groupByDate must give one entry per distinct date, in first-seen order,
 * each with its videos in list order. A header tap must do nothing outside selection mode; inside
 * it, the tap toggles that day and its videos and leaves other days and the all-selected callback
 * untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudioViewModelTest {
    /**
     * The path fills both of the first two arguments and the other fields are fixed; only the date
     * string sets the group.
     */
    static VideoData video(String path, String date) {
        return new VideoData(path, path, 1000L, "Slideshow", date);
    }

    @Test
    public void groupsVideosUnderOneHeaderPerDayInListOrder() {
        // Dates are not sorted: 02/03 comes first because it is met first, and c joins a's day
        // even though b lies between them.
        ArrayList<StudioVideoData> days = StudioViewModel.groupByDate(Arrays.asList(
                video("a", "02/03/2024"), video("b", "01/03/2024"), video("c", "02/03/2024")));
        assertEquals(2, days.size());
        assertEquals("02/03/2024", days.get(0).headerData.date);
        // Comparing against freshly built VideoData passes only because VideoData compares equal
        // by value.
        assertEquals(Arrays.asList(video("a", "02/03/2024"), video("c", "02/03/2024")), days.get(0).listMedia);
        assertEquals("01/03/2024", days.get(1).headerData.date);
        assertEquals(1, days.get(1).listMedia.size());
    }

    @Test
    public void aHeaderTapSelectsOnlyItsDayAndOnlyInSelectionMode() {
        // A one-element array lets the lambda record the last value given to the third callback.
        boolean[] allSelected = {false};
        VideoPickAdapter adapter = new VideoPickAdapter(video -> Unit.INSTANCE, () -> Unit.INSTANCE, all -> {
            allSelected[0] = all;
            return Unit.INSTANCE;
        });
        HeaderData day1 = new HeaderData("02/03/2024");
        HeaderData day2 = new HeaderData("01/03/2024");
        VideoData a = video("a", day1.date);
        VideoData b = video("b", day2.date);
        // Items are in display order, each header followed by its day's video.
        adapter.items.addAll(Arrays.asList(day1, a, day2, b));
        // HeaderViewHolder is an inner class, so it is created through the adapter instance; a
        // bare View is enough for it.
        HeaderClickListener tapDay1 = new HeaderClickListener(adapter.new HeaderViewHolder(new View(RuntimeEnvironment.getApplication())), day1);

        tapDay1.onClick(null);
        assertFalse(day1.checked);
        assertFalse(a.enabled);

        // Only once selection mode is on does the same tap take effect.
        adapter.selectionMode = true;
        tapDay1.onClick(null);
        assertTrue(day1.checked);
        assertTrue(a.enabled);
        assertFalse(b.enabled);
        // Selecting one of two days must not report everything as selected.
        assertFalse(allSelected[0]);

        // A second tap toggles the day off and clears its video again.
        tapDay1.onClick(null);
        assertFalse(a.enabled);
    }
}
