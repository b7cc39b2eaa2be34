/*
 * Two toolbar actions for EffectActivity, picked by the id given at construction: 0 is save, which
 * puts the view model's effect list in a bundle under key_effect and passes it to
 * Tasks.startActivityWithBundle, and 1 is close, which calls onBackPressed.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.EffectData;
import unnamed.EffectViewModel;
import unnamed.Tasks;

public final class ResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object target;
    public final int $id;

    public ResultAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.$id) {
            case 0 :
                // The target must be an EffectActivity, or the cast throws ClassCastException.
                ArrayList<EffectData> effectList = ((EffectViewModel) ((EffectActivity) this.target).getViewModel()).effectList;
                EffectActivity effectActivity = (EffectActivity) this.target;
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_effect", effectList);
                Unit unit = Unit.INSTANCE;
                Tasks.startActivityWithBundle(effectActivity, bundle);
                return unit;
            case 1 :
                ((EffectActivity) this.target).onBackPressed();
                return Unit.INSTANCE;
            default:
                // Any other id throws a NullPointerException, since throw null throws one.
                throw null;
        }
    }
}
