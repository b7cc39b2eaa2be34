/*
 * Writes a picked colour string into the tool's style state and then re-renders. In NONE or
 * OPACITY mode no paint changes, but the preview is still redrawn. Color.parseColor throws
 * IllegalArgumentException for a string it cannot read.
 */
package com.library.module.text_photo;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ColorPickerItem;

/**
 * Called by the colour adapter on a pick; the current edit mode decides which paint gets the first
 * colour.
 */
public final class CreateTextStickerTool$ColorSelector extends Lambda<Unit> implements Function1<ColorPickerItem, Unit> {
    public final CreateTextStickerTool tool;

    public CreateTextStickerTool$ColorSelector(CreateTextStickerTool createTextStickerTool) {
        super(1);
        this.tool = createTextStickerTool;
    }

    @Override
    public Unit invoke(ColorPickerItem colorItem) {
        // showPreview commits the typed text, so the re-render at the end uses the current input.
        this.tool.showPreview();
        {
            CreateTextStickerTool createTextStickerTool = this.tool;
            String str2 = colorItem.color;
            // 1 = TEXT, 2 = BORDER, 3 = LABEL
            int i = createTextStickerTool.editMode.ordinal();
            if (i == 1) {
                // A transparent pick for the text fill is replaced by white so the text stays
                // visible.
                String str4 = "#00000000".equals(str2) ? "#ffffff" : str2;
                createTextStickerTool.textPaint.setColor(Color.parseColor(str4));
            } else if (i == 2) {
                // A transparent border also drops the stroke width and the slider to zero.
                if ("#00000000".equals(str2)) {
                    createTextStickerTool.borderPaint.setStrokeWidth(0.0f);
                    createTextStickerTool.borderWidth = 0.0f;
                    createTextStickerTool.borderSeekBar.setProgress(0);
                }
                createTextStickerTool.borderPaint.setColor(Color.parseColor(str2));
            } else if (i == 3) {
                // The string is kept because renderBitmap compares it with the transparent literal
                // to decide whether to draw the background.
                createTextStickerTool.backgroundColor = str2;
                createTextStickerTool.bgPaint.setColor(Color.parseColor(str2));
            }
            createTextStickerTool.updatePreview(createTextStickerTool.getMText());
        }
        return Unit.INSTANCE;
    }
}
