package com.melmelor.videomaker.activity;

import unnamed.Unit;
import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * No-op callback used as the "decline" action of confirm dialogs; one shared instance serves every
 * call.
 */
public final class EmptyCallback extends LambdaBase implements Function0<Unit> {
    public static final EmptyCallback INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback() {
        super(0);
    }

    static {
        EmptyCallback instance = new EmptyCallback();
        INSTANCE = instance;
    }
}
