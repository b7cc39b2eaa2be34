/*
 * Effect-tap callback that ignores the item: EffectVideoActivity's adapter uses the one shared
 * INSTANCE, which only throws on a null item and otherwise returns Unit.
 */
package com.melmelor.videomaker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ItemEffect;

public final class EffectVideoNoOpCallback extends Lambda<Unit> implements Function1<ItemEffect, Unit> {
    public static final EffectVideoNoOpCallback INSTANCE = new EffectVideoNoOpCallback();

    public EffectVideoNoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ItemEffect itemEffect) {
        Intrinsics.checkParameterIsNotNull(itemEffect, "it");
        return Unit.INSTANCE;
    }
}
