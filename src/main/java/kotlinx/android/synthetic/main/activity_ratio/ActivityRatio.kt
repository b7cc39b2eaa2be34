/*
 * Adds extension properties on Activity that find the views of layout activity_ratio by id,
 * calling findViewById again on each read.
 */
package kotlinx.android.synthetic.main.activity_ratio

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.renderer.SlideSurfaceView

// The views of activity_ratio that the ratio screen reads

val Activity.slideshow: SlideSurfaceView get() = findViewById(R.id.slideshow)
val Activity.seekBar_progress: SeekBarSlideshow get() = findViewById(R.id.seekBar_progress)
val Activity.tvCurrentDuration: TextView get() = findViewById(R.id.tvCurrentDuration)
val Activity.tvMusicDuration: TextView get() = findViewById(R.id.tvMusicDuration)
/**
 * ivPause is ImageView here but plain View in activity_slideshow and activity_transition, so image
 * calls on it compile only with this package imported.
 */
val Activity.ivPause: ImageView get() = findViewById(R.id.ivPause)
val Activity.iv_ratio_11: ImageView get() = findViewById(R.id.iv_ratio_11)
val Activity.iv_ratio_34: ImageView get() = findViewById(R.id.iv_ratio_34)
val Activity.iv_ratio_43: ImageView get() = findViewById(R.id.iv_ratio_43)
