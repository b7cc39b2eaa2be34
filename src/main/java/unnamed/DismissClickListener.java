/*
 * Dismisses its dialog on any click, whatever code it holds.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog. Where the code gives a code, it only tells the two views apart (0 the dialog's
 * root, 1 its OK button).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        // The one-argument form uses code 0.
        this(0, dialog);
    }

    public DismissClickListener(int code, Dialog dialog) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
