/*
 * Receives a triple of background bitmap, photo bitmap and the slide they belong to, and puts them
 * on the clip editor. The first bitmap goes straight onto the background ImageView, the second
 * onto the ImageEditorView. The slide's CanvasInfo decides where the photo goes: with useMatrix
 * set, the saved matrix is reused so an earlier placement comes back; otherwise
 * setImageBitmapAndResizeMatrix builds the placement anew.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.EditClipsActivity;
import com.melmelor.videomaker.common.ImageEditorView;
import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.model.SlideData;

import kotlin.Triple;

/**
 * Shows a loaded slide: the background (black, colour or blur) behind, the photo in front, placed
 * by the slide's saved matrix when it has one.
 */
public final class SlideBitmapObserver implements Observer<Triple<Bitmap, Bitmap, SlideData>> {
    public final EditClipsActivity activity;

    public SlideBitmapObserver(EditClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Triple<Bitmap, Bitmap, SlideData> result) {
        ImageView background = activity.findViewById(ViewIds.ivBackgroundBlur);
        background.setImageBitmap(result.getFirst());
        ImageEditorView editor = activity.findViewById(ViewIds.ivEditClips);
        CanvasInfo canvasInfo = result.getThird().canvasInfo;
        if (canvasInfo.useMatrix) {
            editor.setBitmap(result.getSecond(), canvasInfo.saveMatrix);
        } else {
            editor.setImageBitmapAndResizeMatrix(result.getSecond());
        }
    }
}
