/*
 * Inflates the panel layout into itself in the constructor and then calls initViews. A subclass's
 * initViews can therefore find its views, but it runs before the subclass's own field initializers
 * and constructor body.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huuthi.videomaker.R;

import unnamed.ViewIds;

/**
 * A bottom panel of the slideshow editor: a title, a horizontal list or buttons and a done button.
 * The panel's layout is inflated into the view itself, then the panel wires its views.
 */
public abstract class BaseSubViewSlideshow extends ConstraintLayout {
    public BaseSubViewSlideshow(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initViews();
    }

    public int getLayoutId() {
        return R.layout.layout_sub_view;
    }

    public abstract void initViews();

    /**
     * A plain findViewById; no cache is kept despite the name.
     */
    public View findCachedView(int id) {
        return findViewById(id);
    }

    public final void setSubName(String name) {
        ((TextView) findCachedView(ViewIds.tv_sub_name)).setText(name);
    }
}
