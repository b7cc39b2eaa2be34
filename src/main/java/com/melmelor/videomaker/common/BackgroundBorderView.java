/*
 * A plain View with no drawing of its own, created only from code through its single context
 * constructor.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.View;

/**
 * The border of a filter row.
 */
public final class BackgroundBorderView extends View {
    public BackgroundBorderView(Context context) {
        super(context);
    }
}
