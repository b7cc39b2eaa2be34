/*
 * Builds CreateTextStickerTool inside a plain Activity, types a text, taps the check icon and
 * captures what onStickerCreated receives. The model must hold the text with the tool's defaults:
 * -1 for opaque white text, a fully transparent background and the roboto font. The bitmap must be
 * non-empty, and the input must be cleared after the sticker is made.
 */
package com.library.module.text_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.huuthi.videomaker.R;
import com.library.module.text_photo.model.TextStickerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateTextStickerToolTest {
    @Test
    public void theCheckGivesTheTextAndItsBitmap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CreateTextStickerTool tool = new CreateTextStickerTool(activity);
        activity.setContentView(tool);
        // One-slot arrays let the anonymous callback hand back its values, since it can only
        // capture effectively final locals.
        final TextStickerModel[] model = new TextStickerModel[1];
        final Bitmap[] bitmap = new Bitmap[1];
        tool.setCallback(new CreateTextStickerTool.Callback() {
            @Override
            public void onEmptyText() {
            }

            @Override
            public void onStickerCreated(TextStickerModel textStickerModel, Bitmap result) {
                model[0] = textStickerModel;
                bitmap[0] = result;
            }

            @Override
            public void onTextCancelled() {
            }
        });
        tool.inputEdit.setText("Hello");
        // No looper idling follows the click, so the callback has to run within performClick.
        tool.findViewById(R.id.icCheck).performClick();

        assertNotNull(model[0]);
        assertEquals("Hello", model[0].text);
        assertEquals(-1, model[0].textColor);
        assertEquals("#00000000", model[0].backgroundColor);
        assertEquals(R.font.roboto, model[0].fontId);
        assertTrue(bitmap[0].getWidth() > 0 && bitmap[0].getHeight() > 0);
        assertEquals("", tool.getMText());
    }
}
