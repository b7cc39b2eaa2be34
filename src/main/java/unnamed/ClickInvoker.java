/*
 * Adapts a Kotlin no-argument function to a View click listener. It calls the function on each
 * click and ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements View.OnClickListener {
    public final Function0 action;

    public ClickInvoker(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
