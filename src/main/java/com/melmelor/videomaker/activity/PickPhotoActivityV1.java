/*
 * Shows the activity_pick_photo_v1 layout and nothing more: initViews, initData and initListeners
 * are empty, and findCachedView memoizes findViewById in cachedViews, creating the map on first
 * use.
 */
package com.melmelor.videomaker.activity;

import android.view.View;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivityWithoutHeader;

import java.util.HashMap;

public final class PickPhotoActivityV1 extends BaseActivityWithoutHeader {
   public HashMap cachedViews;

   @Override
   public int getLayoutId() {
      return R.layout.activity_pick_photo_v1;
   }

   @Override
   public void initViews() {
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListeners() {
   }

   @Override
   public View findCachedView(int id) {
      // A missing id is stored as null, which get cannot tell from an absent entry, so it is
      // looked up again on each call.
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View cached = (View)this.cachedViews.get(id);
      View view;
      if (cached == null) {
         view = this.findViewById(id);
         this.cachedViews.put(id, view);
      } else {
         view = cached;
      }

      return view;
   }
}
