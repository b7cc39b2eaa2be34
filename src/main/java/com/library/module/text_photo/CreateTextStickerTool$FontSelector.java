/*
 * Handles a font pick: it stores the resource id in the tool, loads the typeface through
 * FontResolver, and sets it on both the text and border paints before re-rendering the preview.
 */
package com.library.module.text_photo;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.FontItem;
import unnamed.FontResolver;

public final class CreateTextStickerTool$FontSelector extends Lambda<Unit> implements Function1<FontItem, Unit> {
    public final CreateTextStickerTool tool;

    public CreateTextStickerTool$FontSelector(CreateTextStickerTool createTextStickerTool) {
        super(1);
        this.tool = createTextStickerTool;
    }

    @Override
    public Unit invoke(FontItem fontItem) {
        int fontResId = fontItem.fontRes;
        this.tool.fontId = fontResId;
        this.tool.fontId = fontResId;
        Typeface loadTypeface = FontResolver.loadFont(this.tool.getContext(), fontResId);
        // Both paints need the same typeface, or the stroke outline would not match the filled
        // glyphs.
        this.tool.textPaint.setTypeface(loadTypeface);
        this.tool.borderPaint.setTypeface(loadTypeface);
        this.tool.updatePreview(this.tool.getMText());
        return Unit.INSTANCE;
    }
}
