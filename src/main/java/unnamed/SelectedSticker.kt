package unnamed

import android.graphics.Bitmap

/**
 * A row of the strip of placed stickers: an image sticker shows its bitmap, a text sticker its
 * text. The selected row is underlined.
 */
data class SelectedSticker(val id: Int, var text: String? = null, val bitmap: Bitmap? = null, var selected: Boolean = false)
