// Hands on to androidx ItemTouchHelper under its obfuscated name.
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

public class vd extends ItemTouchHelper {
    public vd(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
