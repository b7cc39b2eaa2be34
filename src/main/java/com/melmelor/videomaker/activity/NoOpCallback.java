/*
 * Effect-tap callback that does nothing with the item beyond passing it to
 * Intrinsics.checkParameterIsNotNull and returning Unit; one shared INSTANCE serves every caller.
 */
package com.melmelor.videomaker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.Intrinsics;
import unnamed.ItemEffect;

public final class NoOpCallback extends Lambda<Unit> implements Function1<ItemEffect, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ItemEffect itemEffect) {
        Intrinsics.checkParameterIsNotNull(itemEffect, "it");
        return Unit.INSTANCE;
    }
}
