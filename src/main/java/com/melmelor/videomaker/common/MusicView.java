/*
 * Inflates the music panel layout into this constraint layout and attaches click listeners to its
 * delete, add, change and done views, each built from a distinct index 0 to 3 and this view.
 * MusicActionListener declares one callback per action and is held in listener. Each constructor
 * calls initViews, so the children exist right after construction.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huuthi.videomaker.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import unnamed.IndexedClickListener;
import unnamed.Intrinsics;
import unnamed.ViewIds;

public final class MusicView extends ConstraintLayout {
    public HashMap viewCache;
    public MusicActionListener listener;

    public MusicView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public MusicView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public MusicView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public final MusicActionListener getListener() {
        return listener;
    }

    public final void setListener(MusicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflating with this as root attaches the layout's views as children, which findCachedView
     * then searches.
     */
    public final void initViews() {
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_music, this);
        ((AppCompatImageView) this.findCachedView(ViewIds.ivDeleteMusic)).setOnClickListener(new IndexedClickListener(0,this));
        ((AppCompatTextView) this.findCachedView(ViewIds.tvAddMusic)).setOnClickListener(new IndexedClickListener(1,this));
        ((AppCompatImageView) this.findCachedView(ViewIds.ivChangeMusic)).setOnClickListener(new IndexedClickListener(2,this));
        ((AppCompatImageView) this.findCachedView(ViewIds.iv_music_sub_done)).setOnClickListener(new IndexedClickListener(3,this));
    }

    /**
     * Creates the map on first use and keys it by the boxed id. An id with no match stores null,
     * and because get then returns null again, that id is looked up anew on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static interface MusicActionListener {
        void onDelete();

        void onAdd();

        void onChange();

        void onDone();
    }
}
