/*
 * One listener class for two targets, told apart by code. Code 1 makes this song the only selected
 * and playing one in the adapter's songs, redraws all rows and hands the song to onSongClick. Any
 * other code flips this song's isPlaying, swaps the play icon in place and calls onPause.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.Song;

/**
 * Code 1 is the row: selects the song and plays it. Code 0 is the play button of the selected row:
 * toggles play and pause.
 */
public final class SongClickListener implements View.OnClickListener {
    public final int code;
    public final View itemView;
    public final MusicAdapter.SongViewHolder holder;
    public final Song song;

    public SongClickListener(int code, View itemView, MusicAdapter.SongViewHolder holder, Song song) {
        this.code = code;
        this.itemView = itemView;
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        MusicAdapter adapter = this.holder.adapter;
        if (this.code == 1) {
            if (this.song.isSelected) {
                // Tapping the row that is already selected does nothing, so the song neither
                // restarts nor pauses.
                return;
            }
            for (Song other : adapter.songs) {
                other.isSelected = false;
                other.isPlaying = false;
            }
            this.song.isSelected = true;
            this.song.isPlaying = true;
            // Every row is rebound, since the old selection may be anywhere in the list.
            adapter.notifyDataSetChanged();
            adapter.onSongClick.invoke(this.song);
        } else {
            this.song.isPlaying = !this.song.isPlaying;
            ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivPlay)).setImageResource(this.song.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_music);
            // Called in both directions of the toggle, whether the song now plays or is paused.
            adapter.onPause.invoke();
        }
    }
}
