/*
 * Dispatches clicks on the sticker editor's preview, toolbar icons, confirm and close buttons to
 * CreateTextStickerTool, choosing the branch by an integer action code fixed at construction.
 * Codes 0 and 1 return to typing, 2 and 3 open the font list or property panel, 4 builds a
 * TextStickerModel plus bitmap for the listener, and 5 cancels. Every branch reads and writes the
 * owner's fields directly, so the owner's paints, text, panels and listener must be set up before
 * the first click.
 */
package com.library.module.text_photo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.library.module.text_photo.model.TextStickerModel;

public final class CreateTextStickerTool$ClickHandler implements View.OnClickListener {
    /**
     * Action code assigned in CreateTextStickerTool.setupListeners: 0 preview image, 1 keyboard
     * icon, 2 font icon, 3 colour icon, 4 check, 5 close.
     */
    public final int action;
    /**
     * Held as Object and cast on each use, so an owner that is not a CreateTextStickerTool fails
     * with ClassCastException on the first click.
     */
    public final Object owner;

    public CreateTextStickerTool$ClickHandler(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            int i2 = 0;
            if (i == 1) {
                // hidePanels commits the text, which shows the preview and hides the keyboard, so
                // the following steps undo that to return to typing with both panels closed.
                CreateTextStickerTool.hidePanels((CreateTextStickerTool) this.owner);
                AppCompatImageView appCompatImageView = ((CreateTextStickerTool) this.owner).previewImage;
                appCompatImageView.setVisibility(View.GONE);
                TextView textView = ((CreateTextStickerTool) this.owner).inputEdit;
                textView.setVisibility(View.VISIBLE);
                ((CreateTextStickerTool) this.owner).inputEdit.requestFocus();
                ((CreateTextStickerTool) this.owner).showKeyboard();
            } else if (i == 2) {
                TextView textView2 = ((CreateTextStickerTool) this.owner).inputEdit;
                // The font list opens only when the input has at least one character; an empty
                // field leaves the screen unchanged.
                if (String.valueOf(textView2.getText()).length() >= 1) {
                    ((CreateTextStickerTool) this.owner).hideFontAndPanels();
                    RecyclerView recyclerView = ((CreateTextStickerTool) this.owner).fontList;
                    recyclerView.setVisibility(View.VISIBLE);
                    CreateTextStickerTool createTextStickerTool = (CreateTextStickerTool) this.owner;
                    TextView textView3 = ((CreateTextStickerTool) this.owner).inputEdit;
                    // hideFontAndPanels already committed the input through commitText; storing it
                    // again and re-rendering keeps text and preview matched to the field.
                    createTextStickerTool.setMText(String.valueOf(textView3.getText()));
                    ((CreateTextStickerTool) this.owner).showPreview();
                    CreateTextStickerTool createTextStickerTool2 = (CreateTextStickerTool) this.owner;
                    createTextStickerTool2.updatePreview(createTextStickerTool2.getMText());
                }
            } else if (i == 3) {
                TextView textView4 = ((CreateTextStickerTool) this.owner).inputEdit;
                if (String.valueOf(textView4.getText()).length() >= 1) {
                    ((CreateTextStickerTool) this.owner).hideFontAndPanels();
                    ConstraintLayout constraintLayout = ((CreateTextStickerTool) this.owner).propertyPanel;
                    constraintLayout.setVisibility(View.VISIBLE);
                    CreateTextStickerTool createTextStickerTool3 = (CreateTextStickerTool) this.owner;
                    TextView textView5 = ((CreateTextStickerTool) this.owner).inputEdit;
                    createTextStickerTool3.setMText(String.valueOf(textView5.getText()));
                    ((CreateTextStickerTool) this.owner).showPreview();
                    CreateTextStickerTool createTextStickerTool4 = (CreateTextStickerTool) this.owner;
                    createTextStickerTool4.updatePreview(createTextStickerTool4.getMText());
                }
            } else if (i == 4) {
                TextView textView6 = ((CreateTextStickerTool) this.owner).inputEdit;
                CharSequence text = textView6.getText();
                // A null or zero-length input sets the flag, so onEmptyText is reported instead of
                // building a sticker.
                if (text == null || text.length() == 0) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    CreateTextStickerTool.Callback callback = ((CreateTextStickerTool) this.owner).listener;
                    if (callback != null) {
                        callback.onEmptyText();
                    }
                } else {
                    CreateTextStickerTool createTextStickerTool5 = (CreateTextStickerTool) this.owner;
                    TextView textView7 = ((CreateTextStickerTool) this.owner).inputEdit;
                    createTextStickerTool5.setMText(String.valueOf(textView7.getText()));
                    // While editing, the existing editId is reused so the caller can replace the
                    // old sticker; otherwise a fresh id from View.generateViewId is used. Colours
                    // are read back from the paints, so they carry whatever alpha the opacity
                    // slider applied.
                    TextStickerModel textStickerModel = new TextStickerModel(((CreateTextStickerTool) this.owner).isEditing ? ((CreateTextStickerTool) this.owner).editId : String.valueOf(View.generateViewId()), ((CreateTextStickerTool) this.owner).getMText(), ((CreateTextStickerTool) this.owner).textPaint.getColor(), ((CreateTextStickerTool) this.owner).borderPaint.getColor(), ((CreateTextStickerTool) this.owner).borderPaint.getStrokeWidth(), ((CreateTextStickerTool) this.owner).backgroundColor, ((CreateTextStickerTool) this.owner).opacity, ((CreateTextStickerTool) this.owner).fontId, ((CreateTextStickerTool) this.owner).getMTextSize(), ((CreateTextStickerTool) this.owner).textPaint.getStrokeWidth());
                    CreateTextStickerTool.Callback callback2 = ((CreateTextStickerTool) this.owner).listener;
                    if (callback2 != null) {
                        // The bitmap is rendered before the text is cleared below, so it shows the
                        // entered text.
                        callback2.onStickerCreated(textStickerModel, ((CreateTextStickerTool) this.owner).renderBitmap(((CreateTextStickerTool) this.owner).getMText()));
                    }
                    ((CreateTextStickerTool) this.owner).setMText("");
                    ((CreateTextStickerTool) this.owner).hideFontAndPanels();
                    ((CreateTextStickerTool) this.owner).resetEditor();
                }
            } else if (i == 5) {
                // With no listener set, close does nothing, and the text and editor state stay as
                // they are.
                if (((CreateTextStickerTool) this.owner).listener != null) {
                    ((CreateTextStickerTool) this.owner).setMText("");
                    CreateTextStickerTool.Callback callback3 = ((CreateTextStickerTool) this.owner).listener;
                    if (callback3 != null) {
                        callback3.onTextCancelled();
                    }
                    ((CreateTextStickerTool) this.owner).hideFontAndPanels();
                    ((CreateTextStickerTool) this.owner).resetEditor();
                }
            } else {
                // Codes outside 0 to 5 throw a NullPointerException.
                throw null;
            }
        } else {
            // Action 0: tapping the preview returns to typing without closing an open font list or
            // property panel.
            AppCompatImageView appCompatImageView2 = ((CreateTextStickerTool) this.owner).previewImage;
            appCompatImageView2.setVisibility(View.GONE);
            TextView textView8 = ((CreateTextStickerTool) this.owner).inputEdit;
            textView8.setVisibility(View.VISIBLE);
            ((CreateTextStickerTool) this.owner).inputEdit.requestFocus();
            ((CreateTextStickerTool) this.owner).showKeyboard();
        }
    }
}
