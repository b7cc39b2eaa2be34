/*
 * An observer of the sticker list that adds every loaded sticker to the screen and to the chip
 * strip in one pass.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.melmelor.videomaker.activity.EffectStickerActivity
import com.melmelor.videomaker.model.StickerInfo

/**
 * Places each loaded sticker over the video and adds its chip to the strip. A sticker saved
 * before (it has the size of the container it was placed in) gets its saved matrix back and stays
 * unselected; a new one is fitted and selected.
 */
class ListUpdater(private val activity: EffectStickerActivity) : Observer<ArrayList<Pair<StickerInfo, Bitmap>>> {
    override fun onChanged(value: ArrayList<Pair<StickerInfo, Bitmap>>?) {
        // A null list returns early and adds nothing.
        for (pair in value ?: return) {
            // A positive width marks a sticker that was placed before. Width 0 marks a new one,
            // which is added selected.
            val load = pair.first.width > 0
            activity.addStickerView(pair, !load, load)
            activity.selectedAdapter.addSticker(SelectedSticker(pair.first.id, null, pair.second, !load))
        }
    }
}
