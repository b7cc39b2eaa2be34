/*
 * Wires a music row's apply button to its adapter's trim callback.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.Song;

/**
 * Apply on the selected row: returns the song, trimmed to its range if the range is not the whole
 * song.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final MusicAdapter.SongViewHolder holder;
    public final Song song;

    public ApplyClickListener(MusicAdapter.SongViewHolder holder, Song song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        // Reaches the adapter through the holder, so one listener per row needs no adapter
        // reference of its own, and invokes onTrim with no arguments.
        this.holder.adapter.onTrim.invoke();
    }
}
