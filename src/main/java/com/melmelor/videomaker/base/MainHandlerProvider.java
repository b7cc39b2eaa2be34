package com.melmelor.videomaker.base;

import android.os.Handler;
import android.os.Looper;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * A single shared factory. Each Lazy that uses it still gets its own main-thread Handler.
 */
public final class MainHandlerProvider extends Lambda implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
