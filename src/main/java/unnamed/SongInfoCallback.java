/*
 * Receives a song duration in milliseconds and shows it on the slideshow activity's music view,
 * setting the title to Custom and the author line to an unknown placeholder followed by the
 * formatted duration.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.common.MusicView;

public final class SongInfoCallback<T> implements Consumer {

    public final SlideshowActivityV2 activity;

    @Override
    public void accept(Object value) {
        // The value must be a Long; any other type fails here with a ClassCastException.
        Long duration = (Long) value;
        MusicView musicView = SlideshowActivityV2.getMusicViewOf(activity);
        // Checked before it is unboxed on the next line, so a null duration fails with a message
        // naming it instead of a bare NullPointerException.
        Intrinsics.checkNotNull(duration, "duration");
        long milliseconds = duration;
        TextView tvNameSong = (AppCompatTextView) musicView.findCachedView(ViewIds.tvNameSong);
        // Each view is checked before setText, so a missing view fails with an error that names
        // it.
        Intrinsics.checkNotNull(tvNameSong, "tvNameSong");
        tvNameSong.setText("Custom");
        TextView tvAuthor = (AppCompatTextView) musicView.findCachedView(ViewIds.tvAuthor);
        Intrinsics.checkNotNull(tvAuthor, "tvAuthor");
        tvAuthor.setText((("<unknown>") + " - ") + DurationFormatter.instance.format(milliseconds));
    }

    public SongInfoCallback(SlideshowActivityV2 v) {
        this.activity = v;
    }
}
