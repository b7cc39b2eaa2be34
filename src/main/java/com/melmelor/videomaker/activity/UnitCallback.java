package com.melmelor.videomaker.activity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * A no-op callback shared through INSTANCE, used as the exit dialog's second action.
 */
public final class UnitCallback extends LambdaBase implements Function0<Unit> {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
