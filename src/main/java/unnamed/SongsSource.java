/*
 * Queries the media store for audio rows flagged as music, sorted by title ascending, reading
 * path, duration, title and artist in that order. It appends one Song per row to the list given at
 * construction and returns that list; entries already in it stay. A null cursor leaves the list as
 * it was.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the device's songs from the media store into the given list (off the main thread).
 */
public final class SongsSource<T> implements Callable<ArrayList<Song>> {
    public final ArrayList<Song> songs;

    public SongsSource(ArrayList<Song> songs) {
        this.songs = songs;
    }

    @Override
    public ArrayList<Song> call() {
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        Cursor cursor = SlideshowApplication.getAppContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is path, 1 duration, 2 title, 3 artist.
                // A missing artist becomes an empty string.
                String artist = cursor.getString(3);
                // Bits 16 to 128: the range is the whole song, not selected, not playing.
                this.songs.add(new Song(cursor.getString(0), cursor.getLong(1), cursor.getString(2), artist != null ? artist : "", 0L, 0L, false, false, 240));
            }
            cursor.close();
        }
        return this.songs;
    }
}
