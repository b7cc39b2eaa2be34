/*
 * Confirms the text typed into an AddTextLayout when its apply control is clicked. If the content
 * field is empty, it clicks the keyboard icon, shows a "please enter text" toast and stops.
 * Otherwise it resets the four tool icons, calls commitText, shows the font list, hides the color
 * and style panels, swaps the edit field for ivContent and hides the soft keyboard.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.InputMethodManager
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.AddTextLayout

class ApplyTextClickListener(val layout: AddTextLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so either case takes
        // this early exit.
        if (TextUtils.isEmpty(layout.findChildView<AppCompatEditText>(ViewIds.edtContent).text)) {
            // performClick runs the keyboard icon's own click listener before the toast appears.
            layout.findChildView<AppCompatImageView>(ViewIds.iv_keyboard).performClick()
            Toast.makeText(layout.context, layout.resources.getString(R.string.please_enter_text), Toast.LENGTH_LONG).show()
            // Returning here leaves the panels, icons and keyboard as they were, and commitText is
            // not called.
            return
        }

        layout.run {
            findChildView<AppCompatImageView>(ViewIds.iv_keyboard).setImageResource(R.drawable.ic_keyboard)
            findChildView<AppCompatImageView>(ViewIds.ivFont).setImageResource(R.drawable.ic_font_on)
            findChildView<AppCompatImageView>(ViewIds.ivColor).setImageResource(R.drawable.ic_btn_color)
            findChildView<AppCompatImageView>(ViewIds.ivTextStyle).setImageResource(R.drawable.ic_text_style)
            // The icons are reset before commitText runs, and the panels are switched after it.
            commitText()
            findChildView<RecyclerView>(ViewIds.recyclerView_Font).visibility = View.VISIBLE
            findChildView<ConstraintLayout>(ViewIds.constraint_color).visibility = View.GONE
            findChildView<ConstraintLayout>(ViewIds.constraint_style).visibility = View.GONE
            // After these two lines ivContent is visible and the edit field is gone.
            findChildView<ImageView>(ViewIds.ivContent).visibility = View.VISIBLE
            findChildView<EditText>(ViewIds.edtContent).visibility = View.GONE
        }

        (layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(layout.windowToken, 0)
    }
}
