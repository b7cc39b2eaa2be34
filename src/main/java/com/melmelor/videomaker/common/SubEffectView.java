/*
 * Fills a horizontal list with one ItemEffect per EffectType, with DEFAULT selected at start. A
 * tap runs the adapter callback, which makes the tapped entry the only selected one, redraws the
 * whole list and passes the item to onSelectEffect when one is set.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.EffectListAdapter;
import unnamed.EffectType;
import unnamed.ItemEffect;

/**
 * The video editor's effect panel: one row of effects; a tap marks the effect and hands it on.
 */
public final class SubEffectView extends RecyclerView {
    private Function1<? super ItemEffect, Unit> onSelectEffect;
    private final EffectListAdapter adapter = new EffectListAdapter(new Function1<ItemEffect, Unit>() {
        @Override
        public Unit invoke(ItemEffect item) {
            for (ItemEffect effect : adapter.effects) {
                // Uses reference comparison, so only the tapped object is marked, even if another
                // entry has equal fields.
                effect.selected = effect == item;
            }
            adapter.notifyDataSetChanged();
            // Null until setOnSelectEffect is called. Taps before then still move the selection
            // mark.
            if (onSelectEffect != null) {
                onSelectEffect.invoke(item);
            }
            return Unit.INSTANCE;
        }
    });

    public SubEffectView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
        ArrayList<ItemEffect> effects = new ArrayList<>();
        for (EffectType type : EffectType.values()) {
            // The label is the enum name in lower case; for example, DEFAULT becomes "default".
            effects.add(new ItemEffect(type.name().toLowerCase(), type, type == EffectType.DEFAULT, 0));
        }
        adapter.setEffects(effects);
    }

    public void setOnSelectEffect(Function1<? super ItemEffect, Unit> onSelectEffect) {
        this.onSelectEffect = onSelectEffect;
    }
}
