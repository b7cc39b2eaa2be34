package com.melmelor.videomaker.activity;

import unnamed.FrameListener;
import unnamed.Intrinsics;
import unnamed.ItemEffect;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared stateless item callback that ignores the tapped effect. A null item throws.
 */
public final class NoOpCallback extends Lambda implements FrameListener<ItemEffect, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Unit onFrame(ItemEffect itemEffect) {
        // Fails right away if the adapter passes null.
        Intrinsics.checkParameterIsNotNull(itemEffect, "it");
        return Unit.INSTANCE;
    }
}
