/*
 * Adds extension properties on View, not Activity, so each read searches only the subtree of the
 * view it is read on, calling findViewById again each time.
 */
package kotlinx.android.synthetic.main.dialog_filter_option.view

import android.view.View
import android.widget.TextView
import com.huuthi.videomaker.R

// The views of dialog_filter_option that the filter editor reads

val View.linear_parent: View get() = findViewById(R.id.linear_parent)
val View.constraint_parent: View get() = findViewById(R.id.constraint_parent)
val View.tvApplyFilter: TextView get() = findViewById(R.id.tvApplyFilter)
val View.tvRemoveFilter: TextView get() = findViewById(R.id.tvRemoveFilter)
val View.tvApplyRandom_Filter: TextView get() = findViewById(R.id.tvApplyRandom_Filter)
