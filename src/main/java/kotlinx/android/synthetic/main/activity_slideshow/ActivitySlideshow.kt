/*
 * Adds extension properties on Activity that find the views of layout activity_slideshow by id,
 * calling findViewById again on every read. Several names repeat in the ratio and transition
 * packages with the same ids; which package is imported decides the declared type a caller sees.
 */
package kotlinx.android.synthetic.main.activity_slideshow

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.ImageCircleBorder
import com.melmelor.videomaker.common.SeekBarCustom
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.renderer.SlideSurfaceView

// The views of activity_slideshow that the older slideshow editor reads

val Activity.slideshow: SlideSurfaceView get() = findViewById(R.id.slideshow)
/**
 * Plain View here, so only View members are available without a cast, unlike the ImageView of
 * activity_ratio.
 */
val Activity.ivPause: View get() = findViewById(R.id.ivPause)
val Activity.seekBar_progress: SeekBarSlideshow get() = findViewById(R.id.seekBar_progress)
val Activity.seekBar_duration: SeekBarCustom get() = findViewById(R.id.seekBar_duration)
val Activity.tvSetDurationImage: View get() = findViewById(R.id.tvSetDurationImage)
val Activity.tvCurrentDuration: TextView get() = findViewById(R.id.tvCurrentDuration)
val Activity.tvMusicDuration: TextView get() = findViewById(R.id.tvMusicDuration)
/**
 * The five blur swatches differ only in id; each is an ImageCircleBorder from the app's common
 * package.
 */
val Activity.iv_blur_5f: ImageCircleBorder get() = findViewById(R.id.iv_blur_5f)
val Activity.iv_blur_10f: ImageCircleBorder get() = findViewById(R.id.iv_blur_10f)
val Activity.iv_blur_15f: ImageCircleBorder get() = findViewById(R.id.iv_blur_15f)
val Activity.iv_blur_20f: ImageCircleBorder get() = findViewById(R.id.iv_blur_20f)
val Activity.iv_blur_25f: ImageCircleBorder get() = findViewById(R.id.iv_blur_25f)
val Activity.ivClearBackground: View get() = findViewById(R.id.ivClearBackground)
val Activity.ivBackground_Save: View get() = findViewById(R.id.ivBackground_Save)
/**
 * linear_wide and linear_square are typed as plain View, enough for click listeners and
 * visibility.
 */
val Activity.linear_wide: View get() = findViewById(R.id.linear_wide)
val Activity.linear_square: View get() = findViewById(R.id.linear_square)
