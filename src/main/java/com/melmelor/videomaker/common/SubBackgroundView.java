/*
 * Inflates the background panel, puts a colour-picker adapter into its list and wires the blur bar
 * and done button. A pick goes through ColorSelectHandler, which shows or hides the blur row and
 * passes the item, its index and the current blur radius to the listener. While dragging, the blur
 * bar updates only its text label. The listener gets the radius once, when tracking stops. Both
 * add one to the bar value.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.ColorPickerAdapter;
import unnamed.ColorPickerItem;
import unnamed.SubBackgroundClickListener;
import unnamed.ViewIds;

/**
 * The background panel of the slideshow editor: none, blur (with its radius bar) or a colour,
 * and a done button.
 */
public final class SubBackgroundView extends ConstraintLayout {
    public BackgroundListener listener;
    public final ColorPickerAdapter colorAdapter;

    public SubBackgroundView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_sub_background, this);
        // The handler is an inner class, so it reads the listener field at pick time; a listener
        // set after construction still receives picks.
        this.colorAdapter = new ColorPickerAdapter(new ColorSelectHandler());
        ((RecyclerView) findViewById(ViewIds.sub_recyclerView_background)).setAdapter(this.colorAdapter);
        findViewById(ViewIds.iv_background_sub_done).setOnClickListener(new SubBackgroundClickListener(this));
        ((SeekBarCustom) findViewById(ViewIds.seekBar_Blur)).setMaxValue(24.0f);
        ((SeekBarCustom) findViewById(ViewIds.seekBar_Blur)).setProgress(24.0f);
        ((SeekBarCustom) findViewById(ViewIds.seekBar_Blur)).setOnSeekBarChangeListener(new SeekBarCustom.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(float percent) {
                ((TextView) findViewById(ViewIds.tvBlur)).setText(String.valueOf((int) percent + 1));
            }

            @Override
            public void onStopTracking(float percent) {
                // Null until setListener is called, so blur changes made before that are not
                // reported.
                if (listener != null) {
                    listener.onBlurChanged(percent + 1);
                }
            }
        });
    }

    public final BackgroundListener getListener() {
        return this.listener;
    }

    public final void setListener(BackgroundListener listener) {
        this.listener = listener;
    }

    /** The blur radius the bar shows: the bar runs 0..24, so 1..25. */
    public final float getBlurRadius() {
        return ((SeekBarCustom) findViewById(ViewIds.seekBar_Blur)).getProgress() + 1;
    }

    /** A pick shows the blur row only for the blur entry (index 1), then tells the listener. */
    private final class ColorSelectHandler extends Lambda<Unit> implements Function2<ColorPickerItem, Integer, Unit> {
        ColorSelectHandler() {
            super(2);
        }

        @Override
        public Unit invoke(ColorPickerItem item, Integer index) {
            findViewById(ViewIds.linear_background_seekBar).setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            if (listener != null) {
                listener.onColorSelected(item, index, getBlurRadius());
            }
            return Unit.INSTANCE;
        }
    }

    public interface BackgroundListener {
        void onDone();

        void onColorSelected(ColorPickerItem item, int index, float blurRadius);

        void onBlurChanged(float radius);
    }
}
