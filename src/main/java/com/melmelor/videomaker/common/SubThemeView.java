package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LambdaBase;
import unnamed.ThemeAdapter;
import unnamed.ViewIds;
import unnamed.e36;
import unnamed.p56;
import unnamed.y46;

/**
 * Bottom-sheet panel that lists theme paths and forwards a pick or the done tap to the registered
 * ThemeListener. The adapter exists only after initViews has run.
 */
public final class SubThemeView extends BaseSubViewSlideshow {
    public ThemeAdapter themeAdapter;
    public ThemeListener listener;
    public HashMap viewCache;

    public final ThemeListener getListener() {
        return this.listener;
    }

    public final void setListener(ThemeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole theme list rather than appending, so a repeated call with the same paths
     * does not duplicate rows. Calling this before initViews leaves themeAdapter null.
     */
    public final void setThemes(ArrayList<String> listPath) {
        p56.e(listPath, "listPath");
        ThemeAdapter themeAdapter = this.themeAdapter;
        if (themeAdapter == null) {
            p56.k("themeAdapter");
        }

        // Clear and refill the adapter's own list in place, so the adapter keeps the same list
        // instance it was built with.
        themeAdapter.themes.clear();
        themeAdapter.themes.addAll(listPath);
        // notify the adapter that its data changed
        themeAdapter.a.b();
    }

    /**
     * Memoizes findViewById per id. A lookup that returns null is stored too, so that id is
     * searched again on every call.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View found = this.findViewById(id);
            this.viewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    @Override
    public void initViews() {

        // The handler is created before the RecyclerView is wired, so row clicks always have a
        // target once the adapter is attached.
        this.themeAdapter = new ThemeAdapter((y46) (new SubThemeView.ThemeSelectHandler()));
        RecyclerView rView = (RecyclerView) this.findCachedView(ViewIds.sub_recyclerView);
        p56.d(rView, "sub_recyclerView");
        ThemeAdapter themeAdapter = this.themeAdapter;
        if (themeAdapter == null) {
            p56.k("themeAdapter");
        }

        rView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) themeAdapter);
        ((AppCompatImageView) this.findCachedView(ViewIds.iv_sub_done)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is read at click time, so a listener set after initViews still
                // receives onDone. Without a listener the tap does nothing.
                ThemeListener listener = SubThemeView.this.getListener();
                if (listener != null) {
                    listener.onDone();
                }

            }
        }));
    }

    public SubThemeView(Context context) {
        super(context);
    }

    /**
     * Two-argument callback invoked by the adapter with (path, position). The result it returns is
     * a fixed placeholder that callers ignore.
     */
    private final class ThemeSelectHandler extends LambdaBase implements y46 {
        @Override
        public Object e(Object pathArg, Object positionArg) {
            String path = (String) pathArg;
            // The position arrives boxed as a Number and is narrowed to int.
            int position = ((Number) positionArg).intValue();
            p56.e(path, "path");
            SubThemeView.ThemeListener listener = SubThemeView.this.getListener();
            if (listener != null) {
                listener.onThemeSelected(path, position);
            }
            return e36.a;
        }

        ThemeSelectHandler() {
            super(2);
        }
    }

    public interface ThemeListener {
        void onThemeSelected(String path, int position);
        void onDone();
    }
}
