/*
 * Adds extension properties on Activity that find the views of layout activity_effect by id,
 * calling findViewById again on each read. The JvmName annotation names the generated Java class
 * ActivityEffectViews, so Java code calls them as static getters such as
 * ActivityEffectViews.getTvVolume(activity).
 */
@file:JvmName("ActivityEffectViews")

package kotlinx.android.synthetic.main.activity_effect

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daasuu.gpuv.player.GPUPlayerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.SeekBarCustom

// The views of layout activity_effect that EffectVideoActivityV1 reads.
val Activity.seekBar_Music: SeekBarCustom get() = findViewById(R.id.seekBar_Music)
val Activity.tvVolume: TextView get() = findViewById(R.id.tvVolume)
val Activity.ivVolume: ImageView get() = findViewById(R.id.ivVolume)
/**
 * Same name, id and FrameLayout type as in package activity_transition.
 */
val Activity.stickerContainer: FrameLayout get() = findViewById(R.id.stickerContainer)
val Activity.tvAddMusic: TextView get() = findViewById(R.id.tvAddMusic)
val Activity.tvNameSong: TextView get() = findViewById(R.id.tvNameSong)
val Activity.tvAuthor: TextView get() = findViewById(R.id.tvAuthor)
val Activity.linear_effect: LinearLayout get() = findViewById(R.id.linear_effect)
/**
 * ivEffect is an ImageView here and in activity_transition alike.
 */
val Activity.ivEffect: ImageView get() = findViewById(R.id.ivEffect)
val Activity.ivFilter: ImageView get() = findViewById(R.id.ivFilter)
val Activity.ivAdjust: ImageView get() = findViewById(R.id.ivAdjust)
val Activity.ivMusic: ImageView get() = findViewById(R.id.ivMusic)
val Activity.ivChangeMusic: ImageView get() = findViewById(R.id.ivChangeMusic)
val Activity.ivDeleteMusic: ImageView get() = findViewById(R.id.ivDeleteMusic)
val Activity.constraint_music_info: View get() = findViewById(R.id.constraint_music_info)
/**
 * GPUPlayerView comes from the gpuv player library, so the layout must hold that class under this
 * id.
 */
val Activity.gpuPlayerView: GPUPlayerView get() = findViewById(R.id.gpuPlayerView)
