/*
 * Reorders a picker's selected-photo list when an item is dragged, then tells the adapter about
 * the move.
 */
package unnamed;

import com.melmelor.videomaker.activity.PickPhotoActivity;

import java.util.Collections;

public final class PhotoMoveListener implements SelectedPhotoAdapter.OnItemMoveListener {
    public final PickPhotoActivity activity;

    public PhotoMoveListener(PickPhotoActivity pickPhotoActivity) {
        this.activity = pickPhotoActivity;
    }

    /**
     * Moves the item at i to i2 through adjacent swaps, shifting the items between them by one
     * place. For i=1 and i2=4, the swaps are 1-2, 2-3 and 3-4. For i=4 and i2=1, they are 4-3, 3-2
     * and 2-1, stopping at i2+1. When i equals i2, no swap happens.
     */
    @Override
    public void onItemMoved(int i, int i2) {
        SelectedPhotoAdapter selectedAdapterOf = PickPhotoActivity.getSelectedAdapterOf(this.activity);
        if (i < i2) {
            for (int position = i; position < i2; position++) {
                Collections.swap(selectedAdapterOf.items, position, position + 1);
            }
        } else {
            int i3 = i2 + 1;
            if (i >= i3) {
                int position = i;
                while (true) {
                    Collections.swap(selectedAdapterOf.items, position, position - 1);
                    if (position == i3) {
                        break;
                    }
                    position--;
                }
            }
        }
        // Notifies the adapter only after the list is reordered, so the displayed order matches
        // the data.
        selectedAdapterOf.notifyItemMoved(i, i2);
    }
}
