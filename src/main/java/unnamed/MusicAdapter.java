/*
 * RecyclerView adapter that shows a list of songs. Each row shows the song's name, author and
 * duration and a play or pause icon. Only the selected song also shows an apply button and a range
 * control for its start, end and current position. Each bind creates new listener objects that
 * hold the row view, holder and song, for row clicks, play taps, range changes and apply taps.
 * Song objects are changed in place (isPlaying, originalStartTime). Rows are refreshed either
 * through notifyItemChanged or by writing directly into a visible row's views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ControlMusicView;
import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Song, Unit> onSongClick;
    public final Function2<Long, Long, Unit> onSeekChanged;
    public final Function0<Unit> onPause;
    public final Function0<Unit> onTrim;
    /**
     * Public and non-final, so callers may replace or change it; the adapter must then be notified
     * before rows update. Starts empty, so getItemCount is 0 until songs are added.
     */
    public ArrayList<Song> songs;

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        /**
         * Explicit reference to the enclosing adapter instance.
         */
        public final MusicAdapter adapter = MusicAdapter.this;

        public SongViewHolder(View itemView) {
            super(itemView);
            Intrinsics.e(itemView, "itemView");
        }
    }

    public MusicAdapter(Function1<? super Song, Unit> frameListener,
                        Function2<? super Long, ? super Long, Unit> function2,
                        Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.e(frameListener, "onClick");
        Intrinsics.e(function2, "onSeekValue");
        Intrinsics.e(function0, "onPause");
        Intrinsics.e(function02, "onTrim");
        // The casts narrow the wildcard function types to the exact types of the fields. They
        // affect only the generics, not the objects.
        this.onSongClick = (Function1<Song, Unit>) frameListener;
        this.onSeekChanged = (Function2<Long, Long, Unit>) function2;
        this.onPause = function0;
        this.onTrim = function02;
        this.songs = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders here always come from onCreateViewHolder, so the cast to SongViewHolder holds.
        SongViewHolder songViewHolder2 = (SongViewHolder) viewHolder;
        Intrinsics.e(songViewHolder2, "holder");
        Object obj = songs.get(i);
        Intrinsics.d(obj, "songs[position]");
        Song song = (Song) obj;
        Intrinsics.e(song, "song");
        View view = songViewHolder2.itemView;
        TextView tvNameSong = (AppCompatTextView) view.findViewById(ViewIds.tvNameSong);
        Intrinsics.d(tvNameSong, "tvNameSong");
        tvNameSong.setText(song.name);
        AppCompatTextView tvAuthor = (AppCompatTextView) view.findViewById(ViewIds.tvAuthor);
        // The author line reads, for example, "Ann - " followed by the formatted duration.
        StringBuilder builder = PaintFactory.newBuilder(tvAuthor, "tvAuthor");
        builder.append(song.author);
        builder.append(" - ");
        builder.append(DurationFormatter.INSTANCE.format(song.duration));
        tvAuthor.setText(builder.toString());
        View view3 = view.findViewById(ViewIds.bottom_view);
        Intrinsics.d(view3, "bottom_view");
        view3.setVisibility(songViewHolder2.getAdapterPosition() < getItemCount() ? 0 : 8);
        // The start and end labels show the trimmed range within the song, formatted the same way
        // as the duration.
        TextView tvStartMusic = (AppCompatTextView) view.findViewById(ViewIds.tvStartMusic);
        Intrinsics.d(tvStartMusic, "tvStartMusic");
        tvStartMusic.setText(DurationFormatter.INSTANCE.format(song.startTime));
        TextView tvEndMusic = (AppCompatTextView) view.findViewById(ViewIds.tvEndMusic);
        Intrinsics.d(tvEndMusic, "tvEndMusic");
        tvEndMusic.setText(DurationFormatter.INSTANCE.format(song.endTime));
        // Both branches set an image, because a recycled row would otherwise keep the previous
        // song's icon.
        if (song.isPlaying) {
            ((AppCompatImageView) view.findViewById(ViewIds.ivPlay)).setImageResource(R.drawable.ic_pause);
        } else {
            ((AppCompatImageView) view.findViewById(ViewIds.ivPlay)).setImageResource(R.drawable.ic_play_music);
        }
        // Both states are set explicitly, because a recycled row may still show the controls of a
        // previously selected song. Here 0 is View.VISIBLE and 8 is View.GONE.
        if (song.isSelected) {
            TextView tvApply = (AppCompatTextView) view.findViewById(ViewIds.tvApply);
            Intrinsics.d(tvApply, "tvApply");
            tvApply.setVisibility(0);
            ViewGroup constraint_controller = (ConstraintLayout) view.findViewById(ViewIds.constraint_controller);
            Intrinsics.d(constraint_controller, "constraint_controller");
            constraint_controller.setVisibility(0);
        } else {
            TextView tvApply2 = (AppCompatTextView) view.findViewById(ViewIds.tvApply);
            Intrinsics.d(tvApply2, "tvApply");
            tvApply2.setVisibility(8);
            ViewGroup constraint_controller2 = (ConstraintLayout) view.findViewById(ViewIds.constraint_controller);
            Intrinsics.d(constraint_controller2, "constraint_controller");
            constraint_controller2.setVisibility(8);
        }
        // The range control gets the full duration as its maximum, the trimmed start and end as
        // its selected bounds, and originalStartTime as its current value. The current-duration
        // label shows the same originalStartTime.
        ControlMusicView control_music_view = (ControlMusicView) view.findViewById(ViewIds.control_music_view);
        control_music_view.setMaxValue(song.duration);
        control_music_view.setCurrentMinValue(song.startTime);
        control_music_view.setCurrentMaxValue(song.endTime);
        control_music_view.setCurrentValue(song.originalStartTime);
        control_music_view.setGap(3000.0F);
        TextView tvCurrentDuration = (AppCompatTextView) view.findViewById(ViewIds.tvCurrentDuration);
        Intrinsics.d(tvCurrentDuration, "tvCurrentDuration");
        tvCurrentDuration.setText(DurationFormatter.INSTANCE.format(song.originalStartTime));
        ((ControlMusicView) view.findViewById(ViewIds.control_music_view)).setOnValueChangeListener(new MusicRangeListener(view, songViewHolder2, song));
        ((AppCompatImageView) view.findViewById(ViewIds.ivPlay)).setOnClickListener(new SongClickListener(0, view, songViewHolder2, song));
        ((AppCompatTextView) view.findViewById(ViewIds.tvApply)).setOnClickListener(new ApplyClickListener(songViewHolder2, song));
        // All listeners are replaced on every bind, so a recycled row never reports clicks for the
        // song it showed before. The play icon and the whole row share SongClickListener and are
        // told apart by 0 and 1.
        view.setOnClickListener(new SongClickListener(1, view, songViewHolder2, song));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // Inflates the row layout without attaching it to the parent, because RecyclerView
        // attaches rows itself.
        return new SongViewHolder(PaintFactory.inflate(viewGroup, R.layout.item_music, viewGroup, false, "LayoutInflater.from(pare…      false\n            )"));
    }

    /**
     * Finds the first selected song, clears its playing flag and rebinds only that row, so its
     * icon switches back to play. Does nothing when no song is selected.
     */
    public final void resetPlaying() {
        Object obj;
        Iterator<Song> it = songs.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Song) obj).isSelected) {
                break;
            }
        }
        Song select = (Song) obj;
        if (select != null) {
            select.isPlaying = false;
            notifyItemChanged(songs.indexOf(select));
        }
    }

    /**
     * Moves the first selected song's current position to value and writes it into that song's
     * visible row. It does not call notifyItemChanged, so the row is not rebound.
     */
    public final void updateSeekPosition(long value, RecyclerView recyclerView) {
        Intrinsics.e(recyclerView, "recyclerviewMusic");
        Iterator<Song> it = songs.iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Song) next).isSelected) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        Song songSelect = (Song) obj;
        if (songSelect != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With no layout manager, or when the selected row is not currently laid out, the
            // method returns early and nothing changes, not even the song's stored position.
            if (layoutManager == null) {
                return;
            }
            View viewHolder = layoutManager.findViewByPosition(songs.indexOf(songSelect));
            if (viewHolder == null) {
                return;
            }
            Intrinsics.d(viewHolder, "recyclerviewMusic.layout…Of(songSelect)) ?: return");
            // The song field is also updated, so a later bind shows the same position.
            songSelect.originalStartTime = value;
            ((ControlMusicView) viewHolder.findViewById(ViewIds.control_music_view)).setCurrentValue(value);
            TextView tvCurrentDuration = (AppCompatTextView) viewHolder.findViewById(ViewIds.tvCurrentDuration);
            Intrinsics.d(tvCurrentDuration, "viewHolder.tvCurrentDuration");
            tvCurrentDuration.setText(DurationFormatter.INSTANCE.format(value));
        }
    }
}
