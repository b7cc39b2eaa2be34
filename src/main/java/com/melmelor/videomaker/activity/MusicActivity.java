/*
 * Lists the songs on the device, plays a chosen song within a start–end range, and lets the user
 * search the list and trim the song. A MusicPlayerViewModel, created on first use, holds the
 * player and the range, with seekValue as the start and volume as the end. The adapter's callbacks
 * write that range and drive playback. Observers set up in initViews push song lists into the
 * adapter and stop playback once the position passes the end. Search text is filtered after a 200
 * ms pause in typing, or at once on the keyboard's Done action or the search icon.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.BaseActivityWithoutHeader;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.Song;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.Consumer;
import unnamed.Intrinsics;
import unnamed.MusicAdapter;
import unnamed.MusicPlayerViewModel;
import unnamed.SongsSource;
import unnamed.SongsSubscriber;
import unnamed.Tasks;
import unnamed.ViewIds;

public final class MusicActivity extends BaseActivityWithoutHeader {
   /**
    * Filled by ViewModelInitializer on the first getViewModel call, not at construction, so the
    * view model comes from ViewModelProvider scoped to this activity.
    */
   public final Lazy viewModel$delegate;
   /**
    * Built once in the constructor and bound to the list in initViews; SongsObserver replaces its
    * song list in place rather than swapping adapters.
    */
   public final MusicAdapter musicAdapter;
   public final Runnable searchRunnable;
   /**
    * Holds the pending debounced search. Every path that removes searchRunnable also sets this to
    * null, so a non-null value means a search may still be queued.
    */
   public Handler searchHandler;
   /**
    * Maps view ids to views for findCachedView; created on the first lookup.
    */
   public HashMap _$_findViewCache;

   public MusicActivity() {
      // Besides the song-select and range-move callbacks, the adapter gets two PlayOrTrimAction
      // callbacks: action 0 toggles playback and action 1 trims the range or passes the song on.
      this.musicAdapter = new MusicAdapter(new SongSelectListener(), new SeekListener(), (Function0)(new PlayOrTrimAction(0, this)), (Function0)(new PlayOrTrimAction(1, this)));
      this.viewModel$delegate = Tasks.lazy((Function0)(new ViewModelInitializer()));
      // Runs the song filter for the current search text (posted with a delay while typing).
      this.searchRunnable = (Runnable)(new Runnable() {
         @Override
         public final void run() {
            // The text is read when the runnable runs, not when it was posted, so the latest
            // typing is what gets filtered.
            TextView searchView = (TextView)MusicActivity.this.findCachedView(ViewIds.edtSearch);
            Intrinsics.d(searchView, "edtSearch");
            // Empty text leaves the current list as it is; nothing is stopped or filtered.
            if (!TextUtils.isEmpty(searchView.getText())) {
               MusicActivity.this.getViewModel().stopPlayback();
               MusicActivity.this.musicAdapter.resetPlaying();
               MusicPlayerViewModel viewModel = MusicActivity.this.getViewModel();
               TextView searchView1 = (TextView)MusicActivity.this.findCachedView(ViewIds.edtSearch);
               Intrinsics.d(searchView1, "edtSearch");
               viewModel.filterSongs(searchView1.getText().toString());
            }

         }
      });
   }

   public final MusicPlayerViewModel getViewModel() {
      Lazy delegate = this.viewModel$delegate;
      return (MusicPlayerViewModel)delegate.getValue();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_music;
   }

   @Override
   public boolean shouldShowBannerAd() {
      return true;
   }

   @Override
   public String getScreenTitle() {
      String title = this.getString(R.string.music_activity);
      Intrinsics.d(title, "getString(R.string.music_activity)");
      return title;
   }

   @Override
   public void initViews() {
      // folderSongs feeds the full device list and filteredSongs the search results; SongsObserver
      // actions 0 and 1 each replace the adapter contents and toggle the empty view.
      this.getViewModel().folderSongs.d(this, (Consumer)(new SongsObserver<>(0, this)));
      this.getViewModel().filteredSongs.d(this, (Consumer)(new SongsObserver<>(1, this)));
      ImageView saveView = (AppCompatImageView)this.findCachedView(ViewIds.imgSave);
      Intrinsics.d(saveView, "imgSave");
      // 8 is View.GONE, hiding the save icon on this screen.
      saveView.setVisibility(8);
      // Runs on each position update: the row's seek marker always follows the position, and the
      // end check below is made against the range end held in volume.
      this.getViewModel().durationMs.d(this, (Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            Long currentDuration = (Long)value;
            MusicAdapter adapter = MusicActivity.this.musicAdapter;
            Intrinsics.d(currentDuration, "currentDuration");
            long position = currentDuration;
            RecyclerView recyclerView = (RecyclerView)MusicActivity.this.findCachedView(ViewIds.recyclerView_music);
            Intrinsics.d(recyclerView, "recyclerView_music");
            adapter.updateSeekPosition(position, recyclerView);
            // Past the selected end: jump back to the start and stop.
            if (currentDuration.longValue() > MusicActivity.this.getViewModel().volume) {
               // For example, with seekValue 10000 and volume 30000, a position of 30250 seeks
               // back to 10000, stops, resets the rows and moves the marker to 10000.
               MusicActivity.this.getViewModel().seekTo(MusicActivity.this.getViewModel().seekValue);
               MusicActivity.this.getViewModel().stopPlayback();
               MusicActivity.this.musicAdapter.resetPlaying();
               MusicActivity activity = MusicActivity.this;
               MusicAdapter adapter1 = activity.musicAdapter;
               long seekPosition = (long)activity.getViewModel().seekValue;
               RecyclerView recyclerView1 = (RecyclerView)MusicActivity.this.findCachedView(ViewIds.recyclerView_music);
               Intrinsics.d(recyclerView1, "recyclerView_music");
               adapter1.updateSeekPosition(seekPosition, recyclerView1);
            }

         }
      }));
      // Whatever song reaches selectedSong is put in a Bundle under receiver_music and handed to
      // Tasks.openActivity; PlayOrTrimAction action 1 sends the current song here directly when no
      // trim is needed.
      this.getViewModel().selectedSong.d(this, (Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            Song currentSong = (Song)value;
            MusicActivity activity = MusicActivity.this;
            Bundle bundle = new Bundle();
            bundle.putParcelable("receiver_music", currentSong);
            Tasks.openActivity(activity, bundle);
         }
      }));
      MusicPlayerViewModel viewModel = this.getViewModel();
      Player.EventListener playerEventListener = new Player.EventListener() {
         @Override
         public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Playback ended: rewind to the selected start and reset the list.
            if (playbackState == 4) {
               // playbackState 4 is Player.STATE_ENDED. Unlike the end-of-range path in the
               // durationMs observer, this path also cancels the view model's timer.
               MusicPlayerViewModel model = MusicActivity.getViewModelOf(MusicActivity.this);
               model.seekTo(model.seekValue);
               model.cancelTimer();
               MusicActivity.this.getViewModel().stopPlayback();
               MusicActivity.this.musicAdapter.resetPlaying();
            }
         }
      };
      if (viewModel == null) {
         throw null;
      } else {
         Intrinsics.e(playerEventListener, "playerEven");
         // The end-of-playback listener is added to the view model's player before the list is
         // shown.
         viewModel.player.addListener(SlideshowApplication.getAppContext(), playerEventListener);
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView_music);
         Intrinsics.d(recyclerView, "recyclerView_music");
         // Orientation 1 is vertical, and the list is not reversed.
         recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
         recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView_music);
         Intrinsics.d(recyclerView, "recyclerView_music");
         recyclerView.setAdapter(this.musicAdapter);
      }
   }

   @Override
   public void onBackPressed() {
      // Both the header back icon, through BackPressedAction, and SearchBackClickListener action 1
      // end here.
      super.onBackPressed();
   }

   @Override
   public void onDestroy() {
      // The shared player is released and the view model's timer cancelled before the activity is
      // torn down.
      MusicPlayerViewModel viewModel = this.getViewModel();
      viewModel.player.release();
      viewModel.cancelTimer();
      super.onDestroy();
   }

   @Override
   public void onPause() {
      // Playback stops whenever the screen leaves the foreground, and the adapter's playing state
      // is reset with it.
      this.getViewModel().stopPlayback();
      this.musicAdapter.resetPlaying();
      super.onPause();
   }

   @Override
   public void initData() {
      ((AppCompatImageView)this.findCachedView(ViewIds.ivSearch)).setOnClickListener(new SearchBackClickListener(0, this));
      ((AppCompatImageView)this.findCachedView(ViewIds.ivBack)).setOnClickListener(new SearchBackClickListener(1, this));
      ((TextView)this.findCachedView(ViewIds.edtSearch)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 6 is EditorInfo.IME_ACTION_DONE. The search runs at once and the queued debounced
            // search is dropped, so it cannot filter a second time afterwards. Returning false
            // lets the default Done handling go on.
            if (actionId == 6) {
               MusicActivity activity = MusicActivity.this;
               Intrinsics.d(v, "v");
               String query = v.getText().toString();
               MusicActivity.searchSongs(activity, query);
               MusicActivity activity1 = MusicActivity.this;
               Handler handler = activity1.searchHandler;
               if (handler != null) {
                  handler.removeCallbacks(activity1.searchRunnable);
               }

               MusicActivity.this.searchHandler = null;
            }

            return false;
         }
      });
      ((TextView)this.findCachedView(ViewIds.edtSearch)).addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            // Each edit cancels the queued search first, so only text left unchanged for 200 ms is
            // filtered. Text set while the field is disabled, as searchSongs and the search-icon
            // reset do, queues nothing.
            MusicActivity activity = MusicActivity.this;
            Handler handler = activity.searchHandler;
            if (handler != null) {
               handler.removeCallbacks(activity.searchRunnable);
            }

            MusicActivity activity1 = MusicActivity.this;
            activity1.searchHandler = null;
            TextView searchView = (TextView)activity1.findCachedView(ViewIds.edtSearch);
            Intrinsics.d(searchView, "edtSearch");
            // Debounce the search while the user types.
            if (searchView.isEnabled()) {
               // A new Handler is made for each edit; created here on the UI thread, it posts back
               // to the main looper.
               MusicActivity.this.searchHandler = new Handler();
               MusicActivity activity2 = MusicActivity.this;
               Handler handler1 = activity2.searchHandler;
               if (handler1 != null) {
                  handler1.postDelayed(activity2.searchRunnable, 200L);
               }
            }
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      });
      // Shows the back icon with its default image; pressing it runs BackPressedAction.
      BaseActivity.setBackButtonWithDefaultIcon$default(this, 0, (Function0)(new BackPressedAction()), 1, (Object)null);
   }

   @Override
   public void initListeners() {
      MusicPlayerViewModel viewModel = this.getViewModel();
      if (viewModel == null) {
         throw null;
      }
      // SongsSource is given an empty list and runs on the io scheduler; its result reaches
      // SongsSubscriber, which holds the view model, on the main thread.
      ArrayList songs = new ArrayList<>();
      Observable.fromCallable(new SongsSource<>(songs)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SongsSubscriber(viewModel));
   }

   @Override
   public View findCachedView(int id) {
      // A null from findViewById is stored too, but get returns null for it all the same, so a
      // missing id is looked up again on each call.
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view;
      if (cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      } else {
         view = cached;
      }

      return view;
   }

   /**
    * Static accessor through which the inner callbacks and PlayOrTrimAction reach the view model.
    */
   public static final MusicPlayerViewModel getViewModelOf(MusicActivity activity) {
      return activity.getViewModel();
   }

   /**
    * The field is disabled before setText, so the change to the title text fires afterTextChanged
    * with the field disabled and no debounced search is queued. The disabled state also flips the
    * search icon in SearchBackClickListener from running a search to clearing the field.
    */
   public static final void searchSongs(MusicActivity activity, String query) {
      TextView searchView = (TextView)activity.findCachedView(ViewIds.edtSearch);
      Intrinsics.d(searchView, "edtSearch");
      searchView.setEnabled(false);
      activity.getViewModel().filterSongs(query);
      searchView = (TextView)activity.findCachedView(ViewIds.edtSearch);
      String title = activity.getString(R.string.music_activity);
      Intrinsics.d(title, "getString(R.string.music_activity)");
      searchView.setText(title);
   }

   /**
    * Passed as the header back action; calls onBackPressed.
    */
   final class BackPressedAction extends Lambda<Unit> implements Function0<Unit> {
      BackPressedAction() {
         super(0);
      }

      @Override
      public Unit invoke() {
         MusicActivity.this.onBackPressed();
         return Unit.INSTANCE;
      }
   }

   /**
    * Supplies the lazy delegate; ViewModelProvider returns the instance kept for this activity,
    * creating it the first time.
    */
   final class ViewModelInitializer extends Lambda<MusicPlayerViewModel> implements Function0<MusicPlayerViewModel> {
      ViewModelInitializer() {
         super(0);
      }

      @Override
      public MusicPlayerViewModel invoke() {
         return (MusicPlayerViewModel)new ViewModelProvider(MusicActivity.this).get(MusicPlayerViewModel.class);
      }
   }

   /**
    * Runs when a song is picked: its stored startTime and endTime become the range, the player
    * loads its path and plays from the start.
    */
   final class SongSelectListener extends Lambda<Unit> implements Function1<Song, Unit> {
      SongSelectListener() {
         super(1);
      }

      @Override
      public Unit invoke(Song song) {
         Intrinsics.e(song, "song");
         MusicPlayerViewModel viewModel = MusicActivity.getViewModelOf(MusicActivity.this);
         if (viewModel == null) {
            throw null;
         } else {
            Intrinsics.e(song, "song");
            viewModel.currentSong = song;
            MusicPlayerViewModel viewModel1 = MusicActivity.this.getViewModel();
            float start = song.startTime;
            float end = song.endTime;
            // seekValue holds the start and volume the end, both in milliseconds; the durationMs
            // observer and PlayOrTrimAction read both.
            viewModel1.seekValue = start;
            viewModel1.volume = end;
            MusicActivity.this.getViewModel().stopPlayback();
            MusicPlayerViewModel viewModel2 = MusicActivity.this.getViewModel();
            String path = song.path;
            if (viewModel2 == null) {
               throw null;
            } else {
               Intrinsics.e(path, "path");
               viewModel2.player.prepare(SlideshowApplication.getAppContext(), path);
               MusicActivity.this.getViewModel().seekTo(start);
               MusicActivity.this.getViewModel().startPlayback();
               return Unit.INSTANCE;
            }
         }
      }
   }

   /**
    * Runs when a row's range is moved. For example, start 5000 and end 20000 store seekValue
    * 5000.0 and volume 20000, then playback restarts from 5000.
    */
   public final class SeekListener extends Lambda<Unit> implements Function2<Long, Long, Unit> {
      SeekListener() {
         super(2);
      }

      @Override
      public Unit invoke(Long start, Long end) {
         long startMs = start.longValue();
         long endMs = end.longValue();
         MusicPlayerViewModel viewModel = MusicActivity.getViewModelOf(MusicActivity.this);
         float startPosition = startMs;
         viewModel.seekValue = startPosition;
         viewModel.volume = endMs;
         MusicActivity.this.getViewModel().stopPlayback();
         MusicActivity.this.getViewModel().seekTo(startPosition);
         // Playback is started only if the player is not already playing after the stop.
         if (!MusicActivity.this.getViewModel().isPlaying()) {
            MusicActivity.this.getViewModel().startPlayback();
         }
         return Unit.INSTANCE;
      }
   }
}
