/*
 * Handles the search and back icons of MusicActivity, with $action 0 for search and 1 for back.
 * The search icon toggles on the search field's enabled state. When the field is enabled, a click
 * runs the search at once, hides the keyboard and drops any queued debounced search. searchSongs
 * then disables the field, so the next click clears it, enables it again and shows the keyboard
 * for a new query.
 */
package com.melmelor.videomaker.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import unnamed.Intrinsics;
import unnamed.ViewIds;

public final class SearchBackClickListener implements View.OnClickListener {
   public final int $action;
   public final Object $activity;

   @Override
   public final void onClick(View it) {
      switch(this.$action) {
      case 0:
         TextView searchView = (TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch);
         Intrinsics.d(searchView, "edtSearch");
         if (searchView.isEnabled()) {
            MusicActivity activity = (MusicActivity)this.$activity;
            TextView searchView1 = (TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch);
            Intrinsics.d(searchView1, "edtSearch");
            String query = searchView1.getText().toString();
            MusicActivity.searchSongs(activity, query);
            Activity hostActivity = (Activity)this.$activity;
            Intrinsics.e(hostActivity, "activity");
            Object service = hostActivity.getSystemService("input_method");
            if (!(service instanceof InputMethodManager)) {
               service = null;
            }

            InputMethodManager inputMethodManager = (InputMethodManager)service;
            // hideSoftInputFromWindow needs a window token; with nothing focused, a new View that
            // is not attached to any window is used instead.
            View focused = hostActivity.getCurrentFocus();
            if (focused == null) {
               focused = new View((Context)hostActivity);
            }

            View view = focused;
            if (inputMethodManager != null) {
               inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // The queued search is cancelled only after searchSongs, so it cannot filter again
            // with older text.
            activity = (MusicActivity)this.$activity;
            Handler handler = activity.searchHandler;
            if (handler != null) {
               handler.removeCallbacks(activity.searchRunnable);
            }

            ((MusicActivity)this.$activity).searchHandler = null;
         } else {
            TextView editView = (TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch);
            Intrinsics.d(editView, "edtSearch");
            // The text is cleared while the field is still disabled, so afterTextChanged queues no
            // search for the empty text.
            editView.setText("");
            editView = (TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch);
            Intrinsics.d(editView, "edtSearch");
            editView.setEnabled(true);
            ((TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch)).requestFocus();
            TextView focusView = (TextView)((MusicActivity)this.$activity).findCachedView(ViewIds.edtSearch);
            Intrinsics.d(focusView, "edtSearch");
            MusicActivity context = (MusicActivity)this.$activity;
            Intrinsics.e(focusView, "view");
            // The keyboard is shown only if focus was granted; flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            if (focusView.requestFocus()) {
               Object inputService = null;
               if (context != null) {
                  inputService = context.getSystemService("input_method");
               }

               if (!(inputService instanceof InputMethodManager)) {
                  inputService = null;
               }

               InputMethodManager inputMethodManager = (InputMethodManager)inputService;
               if (inputMethodManager != null) {
                  inputMethodManager.showSoftInput(focusView, 1);
               }
            }
         }

         return;
      case 1:
         ((MusicActivity)this.$activity).onBackPressed();
         return;
      default:
         throw null;
      }
   }

   /**
    * activity must be a MusicActivity, and any other action value throws on click.
    */
   public SearchBackClickListener(int action, Object activity) {
      this.$action = action;
      this.$activity = activity;
   }
}
