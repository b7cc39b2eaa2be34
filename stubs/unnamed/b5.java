// Hands on to androidx ConstraintSet under its obfuscated name (c = clone, h = setVisibility, a = applyTo).
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class b5 extends ConstraintSet {
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    public void h(int viewId, int visibility) {
        setVisibility(viewId, visibility);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
