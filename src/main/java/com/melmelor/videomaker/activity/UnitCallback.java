/*
 * Supplies a shared no-op Function0 through INSTANCE; invoking it only returns Unit, which makes
 * it the do-nothing decline action of MainActivity's exit dialog.
 */
package com.melmelor.videomaker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
