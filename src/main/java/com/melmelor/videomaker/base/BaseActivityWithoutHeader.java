/*
 * Hides the shared header once BaseActivity has built the screen, keeping the same init hooks but
 * no title bar, and keeps a second view cache of its own.
 */
package com.melmelor.videomaker.base;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import unnamed.Intrinsics;
import unnamed.ViewIds;

public abstract class BaseActivityWithoutHeader extends BaseActivity {
    /**
     * Because findCachedView is overridden, this map serves every lookup, including those made
     * inside BaseActivity.onCreate, and the base viewCache stays null.
     */
    public HashMap viewCache16;

    @Override
    public void onCreate(Bundle bundle) {
        // The full base setup, including all three init hooks, runs before the header is hidden.
        super.onCreate(bundle);
        View headerView = findCachedView(ViewIds.base_header);
        Intrinsics.d(headerView, "base_header");
        headerView.setVisibility(8);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache16 == null) {
            this.viewCache16 = new HashMap();
        }
        View view = (View) this.viewCache16.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache16.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
