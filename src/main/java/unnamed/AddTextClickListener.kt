/*
 * Handles one button of the text-sticker editor, selected by actionType, acting on target, which
 * every branch casts to AddTextLayout. Style and alignment branches write fields of the layout's
 * textStickerData and then call refreshPreview so the preview shows the change. When
 * textStickerData is null, the writes are skipped but refreshPreview is still called. Branch 1 is
 * different: it leaves text entry, commits the typed text and swaps the input field and keyboard
 * for the style panel.
 */
package unnamed

import android.content.Context
import android.text.Layout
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

// actionType selects which text editing button of the layout this listener handles.
class AddTextClickListener(val actionType: Int, val target: Any) : View.OnClickListener {
    /**
     * Each branch re-casts target, so a target that is not an AddTextLayout throws
     * ClassCastException before any field is written.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            // Underline and strike-through are kept mutually exclusive: turning underline on
            // clears strike here, and branch 9 does the reverse.
            0 -> {
                (target as AddTextLayout).textStickerData?.isUnderline = true
                (target as AddTextLayout).textStickerData?.isStrike = false
                (target as AddTextLayout).refreshPreview()
            }
            1 -> {
                // The text field is looked up inside the layout only to test whether anything has
                // been typed.
                val edtContent = (target as AddTextLayout).findChildView<AppCompatEditText>(
                    R.id.edtContent
                )

                // isEmpty treats both null and zero-length text as empty. On this path
                // performClick runs the keyboard icon's own click listener as if the user had
                // tapped it, a long toast asks for text, and nothing is committed.
                if (TextUtils.isEmpty(edtContent.text)) {
                    (target as AddTextLayout).findChildView<AppCompatImageView>(
                        R.id.iv_keyboard
                    ).performClick()

                    Toast.makeText(
                        (target as AddTextLayout).context,
                        (target as AddTextLayout).resources.getString(R.string.please_enter_text),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Switch from text input to the style panel and hide the keyboard
                    (target as AddTextLayout).findChildView<AppCompatImageView>(
                        R.id.iv_keyboard
                    )
                        .setImageResource(R.drawable.ic_keyboard)
                    (target as AddTextLayout).findChildView<AppCompatImageView>(R.id.ivFont)
                        .setImageResource(R.drawable.ic_font)

                    (target as AddTextLayout).findChildView<AppCompatImageView>(R.id.ivColor)
                        .setImageResource(R.drawable.ic_btn_color)

                    (target as AddTextLayout).findChildView<AppCompatImageView>(R.id.ivTextStyle)
                        .setImageResource(R.drawable.ic_text_style_on)

                    (target as AddTextLayout).commitText()

                    (target as AddTextLayout).findChildView<RecyclerView>(R.id.recyclerView_Font).visibility =
                        View.GONE

                    (target as AddTextLayout).findChildView<ConstraintLayout>(R.id.constraint_color).visibility =
                        View.GONE

                    (target as AddTextLayout).findChildView<ConstraintLayout>(R.id.constraint_style).visibility =
                        View.VISIBLE

                    (target as AddTextLayout).findChildView<AppCompatImageView>(R.id.ivContent).visibility =
                        View.VISIBLE

                    (target as AddTextLayout).findChildView<AppCompatEditText>(R.id.edtContent).visibility =
                        View.GONE

                    // The keyboard is hidden through the layout's window token, which works
                    // whichever child view holds focus; the flags argument of 0 requests no
                    // special hide behaviour.
                    val softKeyboard =
                        (target as AddTextLayout).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    softKeyboard.hideSoftInputFromWindow(
                        (target as AddTextLayout).windowToken,
                        0
                    )
                }
            }
            // Alignment is stored as the enum ordinal in an Int field, so ALIGN_NORMAL,
            // ALIGN_OPPOSITE and ALIGN_CENTER become 0, 1 and 2; code reading it back must convert
            // it by the same Layout.Alignment ordering.
            2 -> {
                (target as AddTextLayout).textStickerData?.ordinal =
                    Layout.Alignment.ALIGN_NORMAL.ordinal
                (target as AddTextLayout).refreshPreview()
            }
            // ALIGN_OPPOSITE aligns to the side opposite the start of the text direction.
            3 -> {
                (target as AddTextLayout).textStickerData?.ordinal =
                    Layout.Alignment.ALIGN_OPPOSITE.ordinal
                (target as AddTextLayout).refreshPreview()
            }
            4 -> {
                (target as AddTextLayout).textStickerData?.ordinal =
                    Layout.Alignment.ALIGN_CENTER.ordinal
                (target as AddTextLayout).refreshPreview()
            }
            // Branches 5 to 8 store textStyle 0, 1, 2 and 3 respectively and clear both underline
            // and strike, so picking any of these styles also removes those decorations.
            5 -> {
                (target as AddTextLayout).textStickerData?.textStyle = 0
                (target as AddTextLayout).textStickerData?.isStrike = false
                (target as AddTextLayout).textStickerData?.isUnderline = false
                (target as AddTextLayout).refreshPreview()
            }
            6 -> {
                (target as AddTextLayout).textStickerData?.textStyle = 1
                (target as AddTextLayout).textStickerData?.isStrike = false
                (target as AddTextLayout).textStickerData?.isUnderline = false
                (target as AddTextLayout).refreshPreview()
            }
            7 -> {
                (target as AddTextLayout).textStickerData?.textStyle = 2
                (target as AddTextLayout).textStickerData?.isStrike = false
                (target as AddTextLayout).textStickerData?.isUnderline = false
                (target as AddTextLayout).refreshPreview()
            }
            8 -> {
                (target as AddTextLayout).textStickerData?.textStyle = 3
                (target as AddTextLayout).textStickerData?.isStrike = false
                (target as AddTextLayout).textStickerData?.isUnderline = false
                (target as AddTextLayout).refreshPreview()
            }
            // Strike-through on and underline off, mirroring branch 0.
            9 -> {
                (target as AddTextLayout).textStickerData?.isStrike = true
                (target as AddTextLayout).textStickerData?.isUnderline = false
                (target as AddTextLayout).refreshPreview()
            }
            else -> throw KotlinNullPointerException()
        }
    }

}
