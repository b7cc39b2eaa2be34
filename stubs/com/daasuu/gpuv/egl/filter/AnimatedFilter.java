// Stands in for GPUVideo-android's time-driven effect filters (FilterTimable.setTime): keeps the effect and its time, renders nothing.
package com.daasuu.gpuv.egl.filter;

import unnamed.EffectType;

public class AnimatedFilter extends VideoFilter {
    public final EffectType effectType;
    public float time;

    public AnimatedFilter(EffectType effectType) {
        this.effectType = effectType;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
