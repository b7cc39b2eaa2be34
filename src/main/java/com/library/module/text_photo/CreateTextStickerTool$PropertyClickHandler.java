/*
 * Maps taps on the four property tabs to CreateTextStickerTool: code 0 text, 1 border, 2 label, 3
 * opacity. Each switches editMode and the controls that are shown.
 */
package com.library.module.text_photo;

import android.view.View;

public final class CreateTextStickerTool$PropertyClickHandler implements View.OnClickListener {
    /**
     * Fixed per tab when setupPropertyLayout registers the listener.
     */
    public final int action;
    public final Object owner;

    public CreateTextStickerTool$PropertyClickHandler(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CreateTextStickerTool.showLabelProperty((CreateTextStickerTool) this.owner);
                } else if (i == 3) {
                    CreateTextStickerTool.showOpacityProperty((CreateTextStickerTool) this.owner);
                } else {
                    // Codes outside 0 to 3 throw a NullPointerException; setupPropertyLayout
                    // creates only codes 0 to 3.
                    throw null;
                }
            } else {
                CreateTextStickerTool.showBorderProperty((CreateTextStickerTool) this.owner);
            }
        } else {
            CreateTextStickerTool.selectTextProperty((CreateTextStickerTool) this.owner);
        }
    }
}
