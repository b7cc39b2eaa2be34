/*
 * Pushes a song list from MusicActivity's view model into its adapter, with $action 0 observing
 * folderSongs and 1 observing filteredSongs. Both show the linear_no_music view (0, View.VISIBLE)
 * when the list is empty and hide it (8, View.GONE) otherwise. They then clear the adapter's list,
 * add every song and notify the adapter, so the whole list redraws.
 */
package com.melmelor.videomaker.activity;

import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.Consumer;
import unnamed.FfmpegLog;
import unnamed.Intrinsics;
import unnamed.MusicAdapter;
import unnamed.ViewIds;

public final class SongsObserver<T> implements Consumer {
   public final int $action;
   public final Object $receiver;

   @Override
   public final void accept(Object value) {
      switch(this.$action) {
      case 0: {
         ArrayList songs = (ArrayList)value;
         if (songs.isEmpty()) {
            LinearLayout emptyView = (LinearLayout)((MusicActivity)this.$receiver).findCachedView(ViewIds.linear_no_music);
            Intrinsics.d(emptyView, "linear_no_music");
            emptyView.setVisibility(0);
         } else {
            LinearLayout emptyView = (LinearLayout)((MusicActivity)this.$receiver).findCachedView(ViewIds.linear_no_music);
            Intrinsics.d(emptyView, "linear_no_music");
            emptyView.setVisibility(8);
         }

         MusicAdapter adapter = ((MusicActivity)this.$receiver).musicAdapter;
         Intrinsics.d(songs, "songs");
         if (adapter == null) {
            throw null;
         }
         Intrinsics.e(songs, "songs");
         // The adapter keeps its own list: the songs are copied in rather than the incoming list
         // being stored, so later changes to that list don't reach the adapter.
         adapter.songs.clear();
         adapter.songs.addAll(songs);
         adapter.notifyDataSetChanged();
         return;
      }
      // An empty search result shows the "no music" view too.
      case 1: {
         ArrayList songs = (ArrayList)value;
         ((MusicActivity)this.$receiver).findCachedView(ViewIds.linear_no_music).setVisibility(songs.isEmpty() ? 0 : 8);
         // Only the search results log their count.
         FfmpegLog.log("songs = " + songs.size());
         MusicAdapter adapter = ((MusicActivity)this.$receiver).musicAdapter;
         Intrinsics.d(songs, "songs");
         if (adapter == null) {
            throw null;
         }
         Intrinsics.e(songs, "songs");
         adapter.songs.clear();
         adapter.songs.addAll(songs);
         adapter.notifyDataSetChanged();
         return;
      }
      default:
         throw null;
      }
   }

   /**
    * receiver must be a MusicActivity, and any action other than 0 or 1 throws when a value
    * arrives.
    */
   public SongsObserver(int action, Object receiver) {
      this.$action = action;
      this.$receiver = receiver;
   }
}
