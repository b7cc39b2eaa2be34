/*
 * Callback that takes no arguments and does nothing. Its single shared instance is passed as the
 * second callback to the delete confirmation dialog in StudioActivity.
 */
package com.melmelor.videomaker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpDialogCallback instance = new NoOpDialogCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpDialogCallback() {
        super(0);
    }
}
