/*
 * Handles clicks in the text editor layout, and every branch casts target to AddTextLayout, so any
 * other target type throws ClassCastException. The color-tab branches set editMode first, then
 * move the tab highlight, load that target's color into the picker and update the seek bars, but
 * only when the tapped tab was not already selected. The reset branch writes a default into the
 * textStickerData field chosen by editMode, then redraws the preview and clears the picker. The
 * confirm branch either clicks iv_keyboard and shows a toast for empty text, or commits the text
 * and switches to the color panel.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.AddTextLayout

// One listener for several buttons of the text editor; type picks the action:
// 0 resets the current color, 1 confirms the text, 2..5 pick the color target.
internal class TextEditorClickListener(val type: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                // editMode values 0 to 3 pick text, border, label and shadow. Any other value also
                // clears shadowColor.
                when ((target as AddTextLayout).editMode) {
                    // Text color goes back to white instead of null, unlike the other targets.
                    0 -> {
                        (target as AddTextLayout).textStickerData?.textColor = Color.parseColor("#ffffff")
                    }
                    1 -> {
                        (target as AddTextLayout).textStickerData?.borderColor = null
                    }
                    2 -> {
                        (target as AddTextLayout).textStickerData?.labelColor = null
                    }
                    3 -> {
                        (target as AddTextLayout).textStickerData?.shadowColor = null
                    }
                    else -> {
                        (target as AddTextLayout).textStickerData?.shadowColor = null
                    }
                }
                (target as AddTextLayout).refreshPreview()
                (target as AddTextLayout).selectColor(null)
            }
            1 -> {
                val edtContent = (target as AddTextLayout).findViewById<AppCompatEditText>(R.id.edtContent)
                // isEmpty is true for null or zero-length text, so whitespace-only text still gets
                // committed.
                if (TextUtils.isEmpty(edtContent.text)) {
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.iv_keyboard).performClick()
                    Toast.makeText(
                        (target as AddTextLayout).context,
                        (target as AddTextLayout).resources.getString(R.string.please_enter_text),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.iv_keyboard)
                        .setImageResource(R.drawable.ic_keyboard)
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.ivFont)
                        .setImageResource(R.drawable.ic_font)
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.ivColor)
                        .setImageResource(R.drawable.ic_btn_color_on)
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.ivTextStyle)
                        .setImageResource(R.drawable.ic_text_style)
                    (target as AddTextLayout).commitText()
                    (target as AddTextLayout).findViewById<RecyclerView>(R.id.recyclerView_Font).visibility = View.GONE
                    (target as AddTextLayout).findViewById<ConstraintLayout>(R.id.constraint_color).visibility =
                        View.VISIBLE
                    (target as AddTextLayout).findViewById<ConstraintLayout>(R.id.constraint_style).visibility =
                        View.GONE
                    (target as AddTextLayout).findViewById<AppCompatImageView>(R.id.ivContent).visibility = View.VISIBLE
                    // Hides the edit field before the keyboard so that only the ivContent preview
                    // stays in its place.
                    edtContent.visibility = View.GONE
                    val imm: InputMethodManager =
                        (target as AddTextLayout).context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Closes the soft keyboard using this layout's window token, with no extra
                    // flags.
                    imm.hideSoftInputFromWindow((target as AddTextLayout).windowToken, 0)
                }
            }
            2 -> {
                (target as AddTextLayout).editMode = 0
                // Prevents a re-tap from reloading the picker and seek bars. editMode is still
                // assigned above either way.
                if (!((target as AddTextLayout).isSelectedColorView((target as AddTextLayout).findViewById(R.id.tv_select_text)))) {
                    (target as AddTextLayout).updateColorSelection((target as AddTextLayout).findViewById(R.id.tv_select_text))
                    (target as AddTextLayout).selectColor(
                        (target as AddTextLayout).textStickerData?.textColor
                    )
                    (target as AddTextLayout).updateSeekBars()
                }
            }
            // For example, tapping tv_select_stroke while the text tab is active sets editMode to
            // 1, moves the highlight and loads borderColor, which may be null, into the picker.
            3 -> {
                (target as AddTextLayout).editMode = 1
                if (!((target as AddTextLayout).isSelectedColorView((target as AddTextLayout).findViewById(R.id.tv_select_stroke)))) {
                    (target as AddTextLayout).updateColorSelection((target as AddTextLayout).findViewById(R.id.tv_select_stroke))
                    (target as AddTextLayout).selectColor(
                        (target as AddTextLayout).textStickerData?.borderColor
                    )
                    (target as AddTextLayout).updateSeekBars()
                }
            }
            4 -> {
                (target as AddTextLayout).editMode = 2
                if (!((target as AddTextLayout).isSelectedColorView((target as AddTextLayout).findViewById(R.id.tv_select_label)))) {
                    (target as AddTextLayout).updateColorSelection((target as AddTextLayout).findViewById(R.id.tv_select_label))
                    (target as AddTextLayout).selectColor(
                        (target as AddTextLayout).textStickerData?.labelColor
                    )
                    (target as AddTextLayout).updateSeekBars()
                }
            }
            5 -> {
                (target as AddTextLayout).editMode = 3
                if (!((target as AddTextLayout).isSelectedColorView((target as AddTextLayout).findViewById(R.id.tv_select_shadow)))) {
                    (target as AddTextLayout).updateColorSelection((target as AddTextLayout).findViewById(R.id.tv_select_shadow))
                    (target as AddTextLayout).selectColor(
                        (target as AddTextLayout).textStickerData?.shadowColor
                    )
                    (target as AddTextLayout).updateSeekBars()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
