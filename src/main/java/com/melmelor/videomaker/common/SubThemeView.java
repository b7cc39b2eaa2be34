/*
 * A slideshow sub-view that lists theme paths in a RecyclerView and reports what the user does to
 * an optional ThemeListener. initViews builds the adapter with a handler that forwards each
 * selected path and position to the listener, attaches it to the recycler view found through the
 * view cache, and wires the done button to onDone. setThemes later replaces the adapter's list, so
 * initViews must have run first.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.ThemeListAdapter;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SubThemeView extends BaseSubViewSlideshow {
    public ThemeListAdapter themeAdapter;
    public ThemeListener listener;
    /**
     * Created on first use by findCachedView and maps a view id to the view found for it.
     */
    public HashMap viewCache;

    public final ThemeListener getListener() {
        return this.listener;
    }

    public final void setListener(ThemeListener listener) {
        this.listener = listener;
    }

    public final void setThemes(ArrayList<String> listPath) {
        Intrinsics.checkNotNullParameter(listPath, "listPath");
        ThemeListAdapter themeAdapter = this.themeAdapter;
        // Calling setThemes before initViews leaves themeAdapter null, so this throws
        // UninitializedPropertyAccessException.
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
        }

        // Clearing and then appending leaves the adapter with exactly the entries of listPath, in
        // the same order; an empty list empties the view.
        themeAdapter.listTheme.clear();
        themeAdapter.listTheme.addAll(listPath);
        // notify the adapter that its data changed
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss, including an id whose earlier lookup returned null, falls through to
        // findViewById, and the result is stored so later calls with the same id skip the search.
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

        this.themeAdapter = new ThemeListAdapter(new SubThemeView.ThemeSelectHandler());
        RecyclerView rView = (RecyclerView) this.findCachedView(ViewIds.sub_recyclerView);
        Intrinsics.checkNotNullExpressionValue(rView, "sub_recyclerView");
        ThemeListAdapter themeAdapter = this.themeAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
        }

        rView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) themeAdapter);
        ((AppCompatImageView) this.findCachedView(ViewIds.iv_sub_done)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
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
     * The adapter receives this callback; it takes a theme path and its position, rejects a null
     * path, and forwards both to the listener if one is set.
     */
    private final class ThemeSelectHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
        @Override
        public Unit invoke(String pathArg, Integer positionArg) {
            String path = (String) pathArg;
            int position = ((Number) positionArg).intValue();
            Intrinsics.checkNotNullParameter(path, "path");
            SubThemeView.ThemeListener listener = SubThemeView.this.getListener();
            if (listener != null) {
                listener.onThemeSelected(path, position);
            }
            return Unit.INSTANCE;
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
