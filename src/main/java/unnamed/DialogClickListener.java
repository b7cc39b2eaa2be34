/*
 * Closes an options dialog and runs the chosen action, in that order.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A choice in an options dialog: closes the dialog, then runs the choice.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Function0<Unit> action;

    public DialogClickListener(int kind, Dialog dialog, Function0<Unit> action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the action runs with this dialog already dismissed, so it can
        // open another dialog.
        dialog.dismiss();
        action.invoke();
    }
}
