/*
 * Turns the quality dialog's chosen index into an export height and hands it to the export handler
 * after it closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.melmelor.videomaker.activity.SlideshowActivityV2;

import kotlin.jvm.internal.Ref;

/**
 * The export button: closes the dialog and exports at the chosen size (480, 720 or 1080).
 */
public final class ExportClickListener implements View.OnClickListener {
    /**
     * The choice is kept in a shared Ref.IntRef, so code holding the same ref can change it after
     * this listener is made; the click reads the value current at that moment.
     */
    public final Ref.IntRef quality;
    public final SlideshowActivityV2 activity;
    public final Dialog dialog;
    public final SlideshowExportHandler handler;

    public ExportClickListener(Ref.IntRef quality, SlideshowActivityV2 activity, Dialog dialog, SlideshowExportHandler handler) {
        this.quality = quality;
        this.activity = activity;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Index 0 gives 480 and 1 gives 720; any other index, including 2 or a negative one, gives
        // 1080.
        int size = this.quality.element == 0 ? 480 : this.quality.element == 1 ? 720 : 1080;
        this.handler.invoke(size);
    }
}
