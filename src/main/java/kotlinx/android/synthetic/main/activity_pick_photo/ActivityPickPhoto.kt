/*
 * Adds extension properties on Activity that find the views of layout activity_pick_photo by id,
 * with a fresh findViewById on every read. Each declared type must match the class the layout
 * gives that id, as callers use the result without a cast.
 */
package kotlinx.android.synthetic.main.activity_pick_photo

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R

// The views of activity_pick_photo that the photo picker reads

val Activity.pick_photo_container: ConstraintLayout get() = findViewById(R.id.pick_photo_container)
val Activity.recycle_item: RecyclerView get() = findViewById(R.id.recycle_item)
val Activity.recycle_selected: RecyclerView get() = findViewById(R.id.recycle_selected)
val Activity.recyclerView_Folder: RecyclerView get() = findViewById(R.id.recyclerView_Folder)
/**
 * Typed as AppCompat classes, so the layout must declare AppCompat views for these ids.
 */
val Activity.tvFolder: AppCompatTextView get() = findViewById(R.id.tvFolder)
val Activity.ivRotation: AppCompatImageView get() = findViewById(R.id.ivRotation)
val Activity.tvPhotoCount: TextView get() = findViewById(R.id.tvPhotoCount)
val Activity.tvStart: View get() = findViewById(R.id.tvStart)
val Activity.ivBack: View get() = findViewById(R.id.ivBack)
val Activity.ivDelete: View get() = findViewById(R.id.ivDelete)
/**
 * Same id and View type as the ivSwipe_up of the edit clips and transition layouts.
 */
val Activity.ivSwipe_up: View get() = findViewById(R.id.ivSwipe_up)
