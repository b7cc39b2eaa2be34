package com.library.module.text_photo;

import android.graphics.Typeface;

import unnamed.EmptyResult;
import unnamed.FontItem;
import unnamed.FontResolver;
import unnamed.FrameListener;
import unnamed.LambdaBase;

/**
 * Called by the font adapter on a pick; stores the font id and applies the typeface to both paints
 * so stroke and fill stay aligned.
 */
public final class CreateTextStickerTool$FontSelector extends LambdaBase implements FrameListener<FontItem, EmptyResult> {
    public final CreateTextStickerTool tool;

    public CreateTextStickerTool$FontSelector(CreateTextStickerTool createTextStickerTool) {
        super(1);
        this.tool = createTextStickerTool;
    }

    @Override
    public EmptyResult invoke(FontItem fontItem) {
        int fontResId = fontItem.fontResId;
        this.tool.fontId = fontResId;
        this.tool.fontId = fontResId;
        Typeface loadTypeface = FontResolver.loadTypeface(this.tool.getContext(), fontResId);
        this.tool.textPaint.setTypeface(loadTypeface);
        this.tool.borderPaint.setTypeface(loadTypeface);
        this.tool.updatePreview(this.tool.getMText());
        return EmptyResult.INSTANCE;
    }
}
