/*
 * Supplies one of two SwitchView dimensions, chosen by a type fixed at construction; SwitchView
 * wraps instances in Kotlin lazy delegates so each one is read from resources only once.
 */
package com.melmelor.videomaker.common;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DimenFactory extends Lambda<Object> implements Function0<Object> {
    public final int type;
    public final Object view;

    @Override
    public final Object invoke() {
        int currentType = this.type;
        Object value;
        // Type 0 gives the background height and type 1 the thumb radius; any other type throws a
        // NullPointerException when invoked.
        if (currentType != 0) {
            if (currentType != 1) {
                throw null;
            } else {
                value = ((SwitchView) this.view).getResources().getDimension(R.dimen.switch_view_radius_switch);
            }
        } else {
            value = ((SwitchView) this.view).getResources().getDimension(R.dimen.switch_view_height_background);
        }

        return value;
    }

    public DimenFactory(int type, Object view) {
        super(0);
        this.type = type;
        this.view = view;
    }
}
