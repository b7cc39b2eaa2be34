/*
 * Adds extension properties on Activity that find the views of layout activity_transition by id,
 * calling findViewById again on every read. It shares slideshow, ivPause, view_2, tvNumberClips,
 * ivSwipe_up and recyclerView_edit_clips with other layout packages by name and id.
 */
package kotlinx.android.synthetic.main.activity_transition

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.SeekBarCustom
import com.melmelor.videomaker.renderer.SlideSurfaceView

// The views of activity_transition that the transition and filter editors read

val Activity.slideshow: SlideSurfaceView get() = findViewById(R.id.slideshow)
val Activity.view_2: View get() = findViewById(R.id.view_2)
val Activity.ivTheme: ImageView get() = findViewById(R.id.ivTheme)
val Activity.ivEffect: ImageView get() = findViewById(R.id.ivEffect)
val Activity.stickerContainer: FrameLayout get() = findViewById(R.id.stickerContainer)
val Activity.ivPause: View get() = findViewById(R.id.ivPause)
val Activity.tvNumberClips: TextView get() = findViewById(R.id.tvNumberClips)
val Activity.ivSwipe_up: View get() = findViewById(R.id.ivSwipe_up)
/**
 * recycleView_Transition and recyclerView_edit_clips are spelt differently and look up two
 * separate ids.
 */
val Activity.recycleView_Transition: RecyclerView get() = findViewById(R.id.recycleView_Transition)
val Activity.recyclerView_edit_clips: RecyclerView get() = findViewById(R.id.recyclerView_edit_clips)
val Activity.iv_setting: AppCompatImageView get() = findViewById(R.id.iv_setting)
/**
 * seekBar_opacity_filter is the app's SeekBarCustom, not a platform SeekBar.
 */
val Activity.seekBar_opacity_filter: SeekBarCustom get() = findViewById(R.id.seekBar_opacity_filter)
val Activity.close_filter: View get() = findViewById(R.id.close_filter)
val Activity.ivSelectFilterValue: View get() = findViewById(R.id.ivSelectFilterValue)
val Activity.tvPercent: AppCompatTextView get() = findViewById(R.id.tvPercent)
/**
 * view_filter is typed as ConstraintLayout, so the layout must use that class for this id.
 */
val Activity.view_filter: ConstraintLayout get() = findViewById(R.id.view_filter)
