/*
 * An Observer that ignores the value it receives. It reads the player's current position once and
 * shows each child of the sticker container only when a StickerInfo with the same id exists and
 * its time range contains that position. Every other child is set to GONE.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.melmelor.videomaker.activity.EffectStickerActivity;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.Iterator;

import androidx.lifecycle.Observer;

public final class StickerVisibilityUpdater implements Observer<Object> {
    public final EffectStickerActivity activity;

    public StickerVisibilityUpdater(EffectStickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Read once, so every child is compared against the same moment.
        long position = this.activity.getMPlayer().getCurrentPosition();
        FrameLayout stickerContainer = (FrameLayout) this.activity.findCachedView(ViewIds.stickerContainer);
        Intrinsics.d(stickerContainer, "stickerContainer");
        int count = stickerContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = stickerContainer.getChildAt(i);
            Intrinsics.b(child, "getChildAt(index)");
            StickerModel viewModel = this.activity.getViewModel();
            int id = child.getId();
            // First sticker whose id matches the child view
            Iterator<StickerInfo> iterator = viewModel.stickers.iterator();
            StickerInfo sticker = null;
            while (iterator.hasNext()) {
                StickerInfo candidate = iterator.next();
                if (candidate.id == id) {
                    sticker = candidate;
                    break;
                }
            }
            // Both ends are inclusive: for a sticker from 1000 to 3000, positions 1000 and 3000
            // show it and 3001 hides it. A child whose id matches no sticker is hidden.
            boolean visible = sticker != null && position >= sticker.startTime && position <= sticker.endTime;
            if (visible) {
                child.setVisibility(View.VISIBLE);
            } else {
                // GONE also takes the child out of layout, not only out of sight.
                child.setVisibility(View.GONE);
            }
        }
    }
}
