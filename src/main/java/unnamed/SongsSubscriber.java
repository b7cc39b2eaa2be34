/*
 * Receives the loaded songs. onNext refills the view model's songs list with their contents and
 * publishes the loaded list on folderSongs. onError logs and publishes a new empty list instead,
 * so observers still get a value.
 */
package unnamed;

import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the loaded songs to the view model on the main thread; a failed load gives an empty list.
 */
public final class SongsSubscriber implements Observer<ArrayList<Song>> {
    public final MusicPlayerViewModel viewModel;

    public SongsSubscriber(MusicPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<Song> songs) {
        // Cleared first so that a second load replaces the songs instead of adding to them.
        this.viewModel.songs.clear();
        this.viewModel.songs.addAll(songs);
        this.viewModel.folderSongs.setValue(songs);
    }

    @Override
    public void onError(Throwable error) {
        FfmpegLog.error("songs: " + error);
        this.viewModel.folderSongs.setValue(new ArrayList<>());
    }

    @Override
    public void onComplete() {
    }
}
