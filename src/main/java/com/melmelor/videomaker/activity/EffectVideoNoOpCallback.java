package com.melmelor.videomaker.activity;

import unnamed.FrameListener;
import unnamed.Intrinsics;
import unnamed.ItemEffect;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Stateless item callback for EffectVideoActivity. It ignores the tapped effect and fails on null.
 */
public final class EffectVideoNoOpCallback extends Lambda implements FrameListener<ItemEffect, Unit> {
    public static final EffectVideoNoOpCallback INSTANCE = new EffectVideoNoOpCallback();

    public EffectVideoNoOpCallback() {
        super(1);
    }

    @Override
    public Unit onFrame(ItemEffect itemEffect) {
        // Fails right away if the adapter passes null.
        Intrinsics.checkParameterIsNotNull(itemEffect, "it");
        return Unit.INSTANCE;
    }
}
