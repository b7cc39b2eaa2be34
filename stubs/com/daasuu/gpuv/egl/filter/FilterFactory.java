// Stands in for the GPUVideo-android effect factory (EffectType to GlFilter): DEFAULT is the plain filter, every other effect a time-driven one; nothing is rendered.
package com.daasuu.gpuv.egl.filter;

import unnamed.EffectType;

public final class FilterFactory {
    public static VideoFilter create(EffectType effectType) {
        return effectType == EffectType.DEFAULT ? new VideoFilter() : new AnimatedFilter(effectType);
    }
}
