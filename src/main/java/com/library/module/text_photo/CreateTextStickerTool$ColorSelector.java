package com.library.module.text_photo;

import android.graphics.Color;

import unnamed.ColorItem;
import unnamed.EmptyResult;
import unnamed.FrameListener;
import unnamed.LambdaBase;

/**
 * Called by the colour adapter on a pick; the current edit mode decides which paint gets the first
 * colour. Items whose type ordinal is not 0 are ignored after the preview is shown.
 */
public final class CreateTextStickerTool$ColorSelector extends LambdaBase implements FrameListener<ColorItem, EmptyResult> {
    public final CreateTextStickerTool tool;

    public CreateTextStickerTool$ColorSelector(CreateTextStickerTool createTextStickerTool) {
        super(1);
        this.tool = createTextStickerTool;
    }

    @Override
    public EmptyResult invoke(ColorItem colorItem) {
        this.tool.showPreview();
        if (colorItem.type.ordinal() == 0) {
            CreateTextStickerTool createTextStickerTool = this.tool;
            String str2 = (String) colorItem.colors.get(0);
            // 1 = TEXT, 2 = BORDER, 3 = LABEL
            int i = createTextStickerTool.editMode.ordinal();
            if (i == 1) {
                // Transparent text would vanish, so it falls back to white.
                String str4 = "#00000000".equals(str2) ? "#ffffff" : str2;
                createTextStickerTool.textPaint.setColor(Color.parseColor(str4));
            } else if (i == 2) {
                // A transparent border also drops the stroke width and seek bar to zero.
                if ("#00000000".equals(str2)) {
                    createTextStickerTool.borderPaint.setStrokeWidth(0.0f);
                    createTextStickerTool.borderWidth = 0.0f;
                    createTextStickerTool.borderSeekBar.setProgress(0);
                }
                createTextStickerTool.borderPaint.setColor(Color.parseColor(str2));
            } else if (i == 3) {
                // The string is kept because renderBitmap compares it to decide whether to draw
                // the background.
                createTextStickerTool.backgroundColor = str2;
                createTextStickerTool.bgPaint.setColor(Color.parseColor(str2));
            }
            createTextStickerTool.updatePreview(createTextStickerTool.getMText());
        }
        return EmptyResult.INSTANCE;
    }
}
