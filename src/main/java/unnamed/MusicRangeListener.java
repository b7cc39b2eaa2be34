/*
 * Reacts to a song's range being dragged in a ControlMusicView. While dragging, it writes the
 * range into the Song and shows both ends as formatted text. When dragging ends, it also marks the
 * song as playing, shows the pause icon and reports the final range through the adapter's
 * onSeekChanged callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ControlMusicView;
import com.melmelor.videomaker.model.Song;

public final class MusicRangeListener implements ControlMusicView.OnRangeChangeListener {
    public final View view;

    public final MusicAdapter.SongViewHolder holder;

    public final Song song;

    public MusicRangeListener(View view, MusicAdapter.SongViewHolder adapterHolder, Song song) {
        this.view = view;
        this.holder = adapterHolder;
        this.song = song;
    }

    @Override // com.melmelor.videomaker.common.ControlMusicView.OnRangeChangeListener
    public void onRangeChanging(float start, float end) {
        // Casting the float positions to long drops the fraction, so a start of 1500.9 is stored
        // as 1500.
        this.song.startTime = (long) start;
        this.song.endTime = (long) end;
        TextView textView = (AppCompatTextView) this.view.findViewById(ViewIds.tvStartMusic);
        Intrinsics.checkNotNullExpressionValue(textView, "tvStartMusic");
        textView.setText(DurationFormatter.INSTANCE.format(this.song.startTime));
        TextView textView2 = (AppCompatTextView) this.view.findViewById(ViewIds.tvEndMusic);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvEndMusic");
        textView2.setText(DurationFormatter.INSTANCE.format(this.song.endTime));
    }

    @Override // com.melmelor.videomaker.common.ControlMusicView.OnRangeChangeListener
    public void onRangeFinished(float start, float end) {
        this.song.startTime = (long) start;
        this.song.endTime = (long) end;
        // isPlaying is set before the icon switches to pause, so the song state already matches
        // the button when the seek callback runs.
        this.song.isPlaying = true;
        ((AppCompatImageView) this.view.findViewById(ViewIds.ivPlay)).setImageResource(R.drawable.ic_pause);
        TextView textView = (AppCompatTextView) this.view.findViewById(ViewIds.tvStartMusic);
        Intrinsics.checkNotNullExpressionValue(textView, "tvStartMusic");
        textView.setText(DurationFormatter.INSTANCE.format(this.song.startTime));
        TextView textView2 = (AppCompatTextView) this.view.findViewById(ViewIds.tvEndMusic);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvEndMusic");
        textView2.setText(DurationFormatter.INSTANCE.format(this.song.endTime));
        // This call comes last and uses the truncated times, so the callback receives the same
        // values the labels show.
        this.holder.adapter.onSeekChanged.invoke(this.song.startTime, this.song.endTime);
    }
}
