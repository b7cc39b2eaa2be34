/*
 * Renders the preview thumbnail for one filter. It applies the filter's lookup image to the
 * bundled filter_slideshow picture, then hands the result to the border transition view. The
 * result is tagged with the lower-cased item name and whether the item is selected.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.BackgroundBorderTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class FilterThumbnailLoader(
        private val context: Context,
        private val filter: LookupFilter,
        private val transition: BackgroundBorderTransition,
        private val item: FilterItem
) {
    fun load() {
        //Create lookup filter and the image processor that applies it
        val alphaFilter = IntensityLookupFilter(1.0f).apply {
            setBitmap(BitmapFactory.decodeResource(context.resources, filter.drawableRes))
        }
        val compositeFilter = FilterImageProcessor(context).apply {
            imageFilter = alphaFilter
            // The lookup filter is queued on the renderer and a render is requested before the
            // bitmap is produced below.
            renderer.runOnDraw(SetFilterRunnable(renderer, alphaFilter))
            requestRender()
        }

        //Execute filter
        val drawableBmp = BitmapFactory.decodeResource(context.resources, R.drawable.filter_slideshow)
        val filteredDrawable = compositeFilter.getBitmapWithFilterApplied(drawableBmp)

        //Update filtered bitmap on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // The filtering above runs on the calling thread. Only this view update is posted to
            // the main dispatcher, since views must be touched on the main thread.
            transition.setThumbnail(filteredDrawable, item.name.lowercase(Locale.getDefault()), item.selected)
        }
    }

}
