/*
 * Adapts a no-argument Kotlin function to a View click listener, calling it on each click and
 * ignoring which view was clicked.
 */
package com.melmelor.videomaker.base;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BackClickListener implements View.OnClickListener {
    public final Function0 onClick;

    public BackClickListener(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke();
    }
}
