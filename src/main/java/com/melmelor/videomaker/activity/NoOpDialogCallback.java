package com.melmelor.videomaker.activity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * Does nothing. It is used as the dialog's cancel action, so cancelling leaves the selection
 * unchanged.
 */
public final class NoOpDialogCallback extends LambdaBase implements Function0<Unit> {
    public static final NoOpDialogCallback instance = new NoOpDialogCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpDialogCallback() {
        super(0);
    }
}
