package com.melmelor.videomaker.activity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * A no-op callback shared through INSTANCE, used where a dialog action needs no response, such as
 * the "decline" action of confirm dialogs.
 */
public final class EmptyCallback extends LambdaBase implements Function0<Unit> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
