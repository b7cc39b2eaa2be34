/*
 * Adds extension properties on Activity that find the views of layout activity_edit_clips by id,
 * calling findViewById again on every read with no caching. Each declared type must match the
 * class the layout gives that id, because callers use the result without a cast. On an activity
 * whose content lacks an id, findViewById finds no view.
 */
package kotlinx.android.synthetic.main.activity_edit_clips

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.ImageEditorView
import com.melmelor.videomaker.common.SeekBarCustom
import com.melmelor.videomaker.common.SwitchView

// The views of activity_edit_clips that the edit clips screen reads

val Activity.ivEditDuration: View get() = findViewById(R.id.ivEditDuration)
val Activity.ivEditRotate: View get() = findViewById(R.id.ivEditRotate)
val Activity.ivEditCopy: View get() = findViewById(R.id.ivEditCopy)
/**
 * Typed as ImageView rather than View, so callers can change its image directly.
 */
val Activity.ivEditZoom: ImageView get() = findViewById(R.id.ivEditZoom)
val Activity.tvZoom: TextView get() = findViewById(R.id.tvZoom)
/**
 * Typed as ImageEditorView, so callers reach that view's own members without casting.
 */
val Activity.ivEditClips: ImageEditorView get() = findViewById(R.id.ivEditClips)
val Activity.ivBackgroundBlur: ImageView get() = findViewById(R.id.ivBackgroundBlur)
/**
 * view_2 is also declared in package activity_transition; both read R.id.view_2, so either import
 * finds the same view in a given activity.
 */
val Activity.view_2: View get() = findViewById(R.id.view_2)
val Activity.view_3: View get() = findViewById(R.id.view_3)
/**
 * ivSwipe_up is declared as View under the same id in three layout packages.
 */
val Activity.ivSwipe_up: View get() = findViewById(R.id.ivSwipe_up)
val Activity.tvNumberClips: TextView get() = findViewById(R.id.tvNumberClips)
/**
 * Also declared in activity_transition with the same id and RecyclerView type.
 */
val Activity.recyclerView_edit_clips: RecyclerView get() = findViewById(R.id.recyclerView_edit_clips)
val Activity.constraint_duration: View get() = findViewById(R.id.constraint_duration)
val Activity.switch_view: SwitchView get() = findViewById(R.id.switch_view)
val Activity.seekBar_duration: SeekBarCustom get() = findViewById(R.id.seekBar_duration)
val Activity.ivSaveDuration: View get() = findViewById(R.id.ivSaveDuration)
val Activity.tvDuration: TextView get() = findViewById(R.id.tvDuration)
val Activity.tvMinDuration: TextView get() = findViewById(R.id.tvMinDuration)
val Activity.tvMaxDuration: TextView get() = findViewById(R.id.tvMaxDuration)
