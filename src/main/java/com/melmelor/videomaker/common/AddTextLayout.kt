/*
 * Implements a text-sticker editor panel: a ConstraintLayout that inflates its child views once,
 * wires click, editor-action and seek-bar listeners to them, and keeps one TextStickerData under
 * edit. Typed text flows from the edit box through getTextLines into the sticker's text and lines,
 * via commitText, the Done action or getTextSticker, and the sticker is then rendered to a bitmap
 * shown in the preview image. The editMode tab (text, stroke, label, shadow) decides which sticker
 * fields the color list, opacity slider and size slider change, and updateSeekBars maps those
 * fields back to slider positions. Child views are looked up through findChildView, which caches
 * them by id.
 */
package com.melmelor.videomaker.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.model.TextStickerData
import unnamed.BitmapUtils
import unnamed.TextColorPickerAdapter
import unnamed.ColorPickerItem
import unnamed.FontItem
import unnamed.FontListAdapter
import unnamed.TextEditorClickListener
import unnamed.ViewIds
import unnamed.bindStyleButton
import unnamed.expandTouchArea

/**
 * Custom view whose three constructors all end in initViews, so the panel is inflated and wired
 * however it is created, from code or from XML.
 */
class AddTextLayout : ConstraintLayout {

    /**
     * Sticker under edit; null until commitText or getTextSticker builds one, or setEditInput
     * loads one. Style callbacks store nothing while it is null.
     */
    private var textSticker: TextStickerData? = null
    /**
     * Lazily created id-to-view cache owned by findChildView, filled on the first lookup of each
     * id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Values of editMode, one per style tab; onSelectColor, the two apply methods and
     * updateSeekBars branch on them, and any other value falls into each when's else branch.
     */
    companion object {
        private const val EDIT_MODE_TEXT    = 0
        private const val EDIT_MODE_STROKE  = 1
        private const val EDIT_MODE_LABEL   = 2
        private const val EDIT_MODE_SHADOW  = 3
    }

    /**
     * Both adapters are built in property initializers, which run before any constructor body, so
     * they already exist when initViews attaches them to the recycler views.
     */
    private val colorAdapter = TextColorPickerAdapter(::onSelectColor)
    private val fontAdapter = FontListAdapter(::onSelectFont)

    /**
     * Current style tab; set by tab clicks and read whenever a color, opacity or size change
     * arrives.
     */
    var editMode:Int = EDIT_MODE_TEXT
    /**
     * The four tab labels in text, stroke, label, shadow order; updateColorSelection recolors them
     * to mark the active one.
     */
    private val styledTextViews = ArrayList<AppCompatTextView>()

    /**
     * Plain access to the stored sticker; unlike getTextSticker, it does not copy the edit box
     * text or lines into it.
     */
    var textStickerData: TextStickerData ?
        get() {return textSticker}
        set(value) {textSticker = value}


    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Returns the sticker with the edit box contents synced in. An existing sticker gets its text
     * and wrapped lines replaced; with no sticker, empty text gives null, otherwise a new sticker
     * is built from the box's text, pixel text size and current color, and only on that path is
     * the soft keyboard hidden.
     */
    fun getTextSticker(): TextStickerData? {
        if (textSticker != null) {
            textSticker!!.setText(((findChildView(ViewIds.edtContent)) as AppCompatEditText).text.toString())
            val newLines = getTextLines((findChildView(ViewIds.edtContent)) as AppCompatEditText)
            textSticker?.lines = ArrayList(newLines)
            return textSticker
        }

        if (TextUtils.isEmpty(((findChildView(ViewIds.edtContent)) as AppCompatEditText).text)) {
            return null
        }

        val newLines = getTextLines((findChildView(ViewIds.edtContent)) as AppCompatEditText)
        // A fresh view id is generated for each new sticker; the fifth argument here is null,
        // where commitText passes R.font.roboto_medium.
        textSticker = TextStickerData(
            View.generateViewId(),
            ((findChildView(ViewIds.edtContent)) as AppCompatEditText).text.toString(),
            ((findChildView(ViewIds.edtContent)) as AppCompatEditText).textSize,
            ((findChildView(ViewIds.edtContent)) as AppCompatEditText).currentTextColor,
            null, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, 0, false, false, 0,
            ArrayList(newLines), 524272
        ).also {
            var inputMethodManager: InputMethodManager? = null
            // The cast requires the view's context to be an Activity; any other context makes it
            // throw ClassCastException.
            val activity = context as Activity
            // Check if no view has focus:
            val view = activity.getCurrentFocus() ?: View(activity)
            inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return textSticker

    }

    /**
     * Splits the view's text into its on-screen lines using the current Layout, so the result
     * depends on wrapping at the present width. Each piece runs from the previous line's end to
     * getLineEnd(i), which keeps a trailing newline: text "ab\ncd" that fits the width gives
     * "ab\n" and "cd". Before the view has been laid out, layout is null and the list is empty.
     */
    fun getTextLines(view: TextView): List<String> {
        val lines = mutableListOf<String>()

        // Lấy Layout – đây là đối tượng quản lý cách文本 được vẽ lên màn hình
        val layout = view.layout ?: return lines

        val lineCount = layout.lineCount   // số dòng hiện có
        var startOffset = 0                // vị trí bắt đầu của dòng tiếp theo

        val text = layout.text             // toàn bộ chuỗi bạn đã setText(...)

        for (i in 0 until lineCount) {
            // offset kết thúc (non‑inclusive) của dòng i
            val lineEndOffset = layout.getLineEnd(i)

            // Cắt đoạn char‑sequence từ startOffset → lineEndOffset
            val lineSeq: CharSequence = text.subSequence(startOffset, lineEndOffset)
            lines.add(lineSeq.toString())

            // The next line starts where this one ended, so the pieces cover the whole text with
            // no gaps or overlap.
            startOffset = lineEndOffset
        }
        return lines
    }


    /**
     * Inflates the panel into this layout and attaches adapters and listeners; it runs from every
     * constructor, after the property initializers.
     */
    private fun initViews() {
        inflate(context, R.layout.layout_add_text, this)

        ((findChildView(ViewIds.recyclerView_Color)) as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        ((findChildView(ViewIds.recyclerView_Color)) as RecyclerView).adapter = colorAdapter

        // This order is the order updateColorSelection walks; all four tabs must be here for the
        // highlight to be cleared on the others.
        styledTextViews.addAll(
            listOf(
                (findChildView(ViewIds.tv_select_text)) as AppCompatTextView,
                (findChildView(ViewIds.tv_select_stroke)) as AppCompatTextView,
                (findChildView(ViewIds.tv_select_label)) as AppCompatTextView,
                (findChildView(ViewIds.tv_select_shadow)) as AppCompatTextView
            )
        )

        (findChildView(ViewIds.seekBar_opacity)  as SeekBarWidthText).apply {
            // Both sliders span 0..100; opacity starts full and size at the midpoint, the same
            // values updateSeekBars shows in text mode with no sticker.
            setMaxValue(100f)
            progress = 100f
        }

        (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).apply {
            setMaxValue(100f)
            progress = 50f
        }

        (findChildView(ViewIds.ivClearColor)  as AppCompatImageView).setOnClickListener(
            TextEditorClickListener(
                0, this
            )
        )
        (findChildView(ViewIds.ivColor)  as AppCompatImageView).setOnClickListener(TextEditorClickListener(1, this))
        (findChildView(ViewIds.tv_select_text)  as AppCompatTextView).setOnClickListener(TextEditorClickListener(2, this))
        (findChildView(ViewIds.tv_select_stroke)  as AppCompatTextView).setOnClickListener(TextEditorClickListener(3, this))
        (findChildView(ViewIds.tv_select_label)  as AppCompatTextView).setOnClickListener(TextEditorClickListener(4, this))
        (findChildView(ViewIds.tv_select_shadow)  as AppCompatTextView).setOnClickListener(TextEditorClickListener(5, this))
        (findChildView(ViewIds.seekBar_opacity)  as SeekBarWidthText).listener =
            OpacityChangeListener(this)

        (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).listener =
            SizeChangeListener(this)

        (findChildView(ViewIds.recyclerView_Font)  as RecyclerView).apply {
            // Fonts are shown as a two-column grid.
            layoutManager = GridLayoutManager(this@AddTextLayout.context, 2)
        }
        (findChildView(ViewIds.recyclerView_Font)  as RecyclerView).adapter = fontAdapter

        (findChildView(ViewIds.ivFont)  as AppCompatImageView).setOnClickListener(
            unnamed.ApplyTextClickListener(
                this
            )
        )
        (findChildView(ViewIds.iv_keyboard)  as AppCompatImageView).setOnClickListener(
            KeyboardClickListener(
                this
            )
        )

        (findChildView(ViewIds.edtContent)  as AppCompatEditText).setOnEditorActionListener(
            EditorActionListener(this) // "this" phải là AddTextLayout
        )

        // Each style button is passed to bindStyleButton with its own index, 1 through 9, and 0
        // for underline.
        bindStyleButton(1, this,
            (findChildView(ViewIds.ivTextStyle) as AppCompatImageView)!!
        )
        bindStyleButton(2, this,
            (findChildView(ViewIds.ivLeft) as AppCompatImageView)!!
        )
        bindStyleButton(3, this,
            (findChildView(ViewIds.ivRight) as AppCompatImageView)!!
        )
        bindStyleButton(4, this,
            (findChildView(ViewIds.ivCenter) as AppCompatImageView)!!
        )
        bindStyleButton(5, this,
            (findChildView(ViewIds.iv_style_regular) as AppCompatImageView)!!
        )
        bindStyleButton(6, this,
            (findChildView(ViewIds.iv_style_bold) as AppCompatImageView)!!
        )
        bindStyleButton(7, this,
            (findChildView(ViewIds.iv_style_italic) as AppCompatImageView)!!
        )
        bindStyleButton(8, this,
            (findChildView(ViewIds.iv_style_bold_italic) as AppCompatImageView)!!
        )
        bindStyleButton(9, this,
            (findChildView(ViewIds.iv_style_strike) as AppCompatImageView)!!
        )
        bindStyleButton(0, this,
            (findChildView(ViewIds.iv_style_underline) as AppCompatImageView)!!
        )
        // Each of the ten style buttons is passed to expandTouchArea with the same value, 100.
        expandTouchArea((findChildView(ViewIds.iv_style_underline) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.iv_style_strike) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.iv_style_bold_italic) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.iv_style_italic) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.iv_style_bold) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.iv_style_regular) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.ivCenter) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.ivRight) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.ivLeft) as AppCompatImageView)!!, 100)
        expandTouchArea((findChildView(ViewIds.ivTextStyle) as AppCompatImageView)!!, 100)
    }

    /**
     * Builds a tab-click listener: it sets editMode from the clicked view's id, highlights that
     * tab, then reloads both sliders for the new mode. An id matching no tab leaves the mode
     * unchanged but still reloads the sliders.
     */
    private object OnTextButtonClick {
        operator fun invoke(text:AddTextLayout): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(view: View) {

                    when (view.id) {
                        R.id.tv_select_text  -> {
                            text.editMode =
                                EDIT_MODE_TEXT
                            text.updateColorSelection(view as AppCompatTextView)

                        }
                        R.id.tv_select_stroke  -> {
                            text.editMode =
                                EDIT_MODE_STROKE
                            text.updateColorSelection(
                                (text.findChildView(ViewIds.tv_select_stroke)) as AppCompatTextView
                            )
                        }
                        R.id.tv_select_label  -> {
                            text.editMode =
                                EDIT_MODE_LABEL
                            text.updateColorSelection(
                                (text.findChildView(ViewIds.tv_select_label)) as AppCompatTextView
                            )
                        }
                        R.id.tv_select_shadow -> {
                            text.editMode =
                                EDIT_MODE_SHADOW
                            text.updateColorSelection(
                                (text.findChildView(ViewIds.tv_select_shadow)) as AppCompatTextView
                            )
                        }
                    }

                    text.updateSeekBars()
                }
            }
        }
    }

    /**
     * Builds a color-option listener: the clear button passes null to selectColor, which only
     * deselects, while the color button passes its default background tint, or null when it has no
     * tint list.
     */
    private object SelectColorOption {
        operator fun invoke(addTextLayout: AddTextLayout): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (v.id) {
                        R.id.ivClearColor ->
                            addTextLayout.selectColor(null)
                        R.id.ivColor ->
                            addTextLayout.selectColor(v.backgroundTintList?.defaultColor)

                    }
                }
            }
        }
    }

    /**
     * ACTION_DONE holds the value of EditorInfo.IME_ACTION_DONE; on that action the text is
     * committed and true consumes the event, while other actions return false so default handling
     * runs.
     */
    private object EditorActionListener {
        val ACTION_DONE = 6
        operator fun invoke(addTextLayout: AddTextLayout) = object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == ACTION_DONE) {
                    addTextLayout.commitText()
                    return true
                }
                return false
            }
        }
    }

    private object KeyboardClickListener {
        operator fun invoke(addTextLayout: AddTextLayout): View.OnClickListener {
            return object : View.OnClickListener {
                // Back to typing: the edit box and the keyboard come back, the panels go.
                override fun onClick(v: View) {
                    addTextLayout.findChildView<AppCompatEditText>(ViewIds.edtContent).visibility = View.VISIBLE
                    addTextLayout.findChildView<AppCompatImageView>(ViewIds.ivContent).visibility = View.GONE
                    addTextLayout.findChildView<RecyclerView>(ViewIds.recyclerView_Font).visibility = View.GONE
                    addTextLayout.findChildView<ConstraintLayout>(ViewIds.constraint_color).visibility = View.GONE
                    addTextLayout.findChildView<ConstraintLayout>(ViewIds.constraint_style).visibility = View.GONE
                    // Focus is requested before showSoftInput because the input method is shown
                    // for the focused view.
                    addTextLayout.findChildView<AppCompatEditText>(ViewIds.edtContent).requestFocus()
                    (addTextLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(addTextLayout.findChildView(ViewIds.edtContent), 0)
                }
            }
        }
    }

    /**
     * Builds a listener that commits the typed text on any click.
     */
    private object ApplyTextClickListener {
        operator fun invoke(text: AddTextLayout): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    text.commitText()
                }
            }
        }
    }

    /**
     * Forwards the raw 0..100 slider value, only for user changes, to applySizeProgress.
     */
    private object SizeChangeListener {
        operator fun invoke(text:AddTextLayout) = object : OnSeekChangeListener {
            override fun onProgressChanged(
                seekBarWidthText: SeekBarWidthText,
                progress: Float,
                fromUser: Boolean
            ) {
                // người dùng xoay slider
                if (fromUser) text.applySizeProgress(progress)
            }
        }
    }

    /**
     * Opacity is scaled to 0..1 before applyOpacityProgress, so a slider at 40 arrives as 0.4.
     */
    private object OpacityChangeListener {
        operator fun invoke(text: AddTextLayout) = object : OnSeekChangeListener {
            override fun onProgressChanged(
                seekBarWidthText: SeekBarWidthText,
                progress: Float,
                fromUser: Boolean) {

                // người dùng xoay slider
                if (fromUser) text.applyOpacityProgress(progress / 100f)
            }
        }
    }

    /**
     * Redraws the preview image from the sticker's current fields; does nothing while there is no
     * sticker.
     */
    fun refreshPreview() {
        val sticker = textSticker ?: return

        // 1. Dựng bitmap
        val bmp =  BitmapUtils.instance.renderTextSticker(sticker)

        // 2. hiển thị lên ivContent
        (findChildView(ViewIds.ivContent)  as AppCompatImageView).setImageBitmap(bmp)
    }

    /**
     * Marks the palette entry whose parsed color equals target as selected and the previous one as
     * not. A null target, or one matching no entry, only clears the current selection.
     * Color.parseColor throws IllegalArgumentException on any entry string it cannot parse.
     */
    fun selectColor(target: Int?) {

        val selected = colorAdapter.colors.firstOrNull { Color.parseColor(it.color) == target }

        if (selected == null) {
            // tắt item đang được chọn
            colorAdapter.colors
                .firstOrNull { it.isSelected }
                ?.let { item ->
                    item.isSelected = false
                    colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(item))
                }
            return
        }

        // Clearing before setting keeps at most one entry selected; if the target is already
        // selected it is cleared and set again, notifying the same position twice.
        colorAdapter.colors
            .firstOrNull { it.isSelected }
            ?.let { item ->
                item.isSelected = false
                colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(item))
            }

        selected.isSelected = true
        colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(selected))

    }

    /**
     * Stores the sticker and loads its text, then clicks the keyboard button, which opens the
     * edit box for typing.
     */
    fun setEditInput(textSticker: TextStickerData?) {

        // Replaces the sticker without carrying anything over from the old one; passing null
        // empties the edit box and the next commit builds a new sticker.
        this.textSticker = textSticker

        ((findChildView(ViewIds.edtContent)) as AppCompatEditText).setText(textSticker?.text)

        val ivKeyboard = (findChildView(ViewIds.iv_keyboard)) as AppCompatImageView
        ivKeyboard.performClick()

    }

    /**
     * Takes the typed text into the sticker, creating one if needed, then renders it and swaps the
     * edit box for the preview image. Unlike getTextSticker, it creates a sticker even from empty
     * text and does not touch the keyboard.
     */
    fun commitText() {

        // Wrapped lines come from the edit box's current layout; if it has not been laid out yet
        // the sticker gets an empty line list.
        val newLines = getTextLines((findChildView(ViewIds.edtContent)) as AppCompatEditText)


            // A new sticker gets a fresh view id and R.font.roboto_medium in the fifth position;
            // an existing one keeps all its style fields and only takes the new text and lines.
            if (textSticker == null) {
                textSticker = TextStickerData(
                    View.generateViewId(),
                    ((findChildView(ViewIds.edtContent)) as AppCompatEditText).text.toString(),
                    ((findChildView(ViewIds.edtContent)) as AppCompatEditText).textSize,
                    ((findChildView(ViewIds.edtContent)) as AppCompatEditText).currentTextColor,
                    R.font.roboto_medium, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, 0, false, false, 0,
                    ArrayList(newLines), 524256
                )
            } else {
                textSticker!!.setText(((findChildView(ViewIds.edtContent)) as AppCompatEditText).text.toString())
                textSticker?.lines = ArrayList(newLines)
            }


        // Cập nhật lại ảnh sticker
        val bmp = BitmapUtils.instance.renderTextSticker(textSticker!!)
        (findChildView(ViewIds.ivContent)  as AppCompatImageView).setImageBitmap(bmp)
        (findChildView(ViewIds.ivContent) as AppCompatImageView).visibility =
            View.VISIBLE
        (findChildView(ViewIds.edtContent) as AppCompatEditText).visibility =
            View.GONE
    }

    /**
     * Gives the tab whose id matches selected the color_app_5 color and every other tab white;
     * isSelectedColorView tests for that same color.
     */
    fun updateColorSelection(selected: AppCompatTextView) {

        val iterator = styledTextViews.iterator()
        while (iterator.hasNext()) {
            val tv = iterator.next()
            if (tv.id == selected.id) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_app_5))
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.white_color))
            }
        }
    }

    /**
     * Applies a picked palette color to the field of the active tab and redraws; with no sticker
     * the pick is ignored.
     */
    private fun onSelectColor(colorItem: ColorPickerItem) {
        // The local copy lets the compiler smart-cast it to non-null for the whole block.
        val textSticker = textSticker
        if (textSticker != null) {
            when (editMode) {
                EDIT_MODE_TEXT -> {
                    textSticker.textColor = Color.parseColor(colorItem.color)
                }

                EDIT_MODE_STROKE -> {
                    textSticker.borderColor = Color.parseColor(colorItem.color)
                }

                EDIT_MODE_LABEL -> {
                    textSticker.labelColor = Color.parseColor(colorItem.color)
                }

                else -> { // EDIT_MODE_SHADOW
                    textSticker.shadowColor = Color.parseColor(colorItem.color)
                }
            }
            refreshPreview()
        }
    }

    // Áp giá trị opacity (0..1) cho chế độ đang chỉnh
    private fun applyOpacityProgress(progress: Float) {
        // Progress arrives already in 0..1. Text, stroke and label store it as their opacity; in
        // shadow mode it becomes shadowDx times 10, so 0.4 gives 4. With no sticker nothing is
        // stored and refreshPreview returns early.
        when (editMode) {
            EDIT_MODE_TEXT -> textSticker?.textOpacity = progress
            EDIT_MODE_STROKE -> textSticker?.borderOpacity = progress
            EDIT_MODE_LABEL -> textSticker?.labelOpacity = progress
            else -> textSticker?.shadowDx = progress * 10f
        }
        refreshPreview()
    }

    // Áp giá trị size (0..100) cho chế độ đang chỉnh
    private fun applySizeProgress(progress: Float) {
        // Progress is the raw 0..100 value. At 50 it gives stroke width 5, label size 30, shadow
        // dy 5, or a text size of half the add_text_maxsize dimension in pixels.
        when (editMode) {
            EDIT_MODE_STROKE -> textSticker?.strokeBorder = progress * 10f / 100
            EDIT_MODE_LABEL -> textSticker?.extractSize = progress * 60f / 100f
            EDIT_MODE_SHADOW -> textSticker?.shadowDy = progress / 100f * 10f
            else -> {
                val maxSizePx = resources.getDimension(R.dimen.add_text_maxsize)
                textSticker?.textSize = progress * maxSizePx / 100f
            }
        }
        refreshPreview()
    }

    /**
     * Moves both sliders to match the active tab's stored fields by inverting the apply methods'
     * scaling, e.g. strokeBorder 5 gives size 50 and shadowDx 4 gives opacity 40. With no sticker,
     * opacity shows 100 and size shows 100, or 50 in text mode. The size and opacity listeners act
     * only on fromUser changes.
     */
    fun updateSeekBars() {

        when (editMode) {
            EDIT_MODE_LABEL -> {
                (findChildView(ViewIds.seekBar_opacity) as SeekBarWidthText).progress = textSticker?.labelOpacity?.times(100) ?: 100f

                (findChildView(ViewIds.seekBar_size) as SeekBarWidthText).progress = (textSticker?.extractSize?.div(60f) ?: 1f) * 100
                (findChildView(ViewIds.seekBar_size) as SeekBarWidthText).visibility = View.VISIBLE

                (findChildView(ViewIds.tvSize) as AppCompatTextView).visibility = View.VISIBLE
            }
            EDIT_MODE_STROKE -> {
                (findChildView(ViewIds.seekBar_opacity)  as SeekBarWidthText).progress = textSticker?.borderOpacity?.times(100) ?:100f

                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).progress = (textSticker?.strokeBorder?.div(10f) ?: 1f) * 100
                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).visibility = View.VISIBLE
                (findChildView(ViewIds.tvSize)  as AppCompatTextView).visibility = View.VISIBLE
            }

            EDIT_MODE_SHADOW -> {
                (findChildView(ViewIds.seekBar_opacity)  as SeekBarWidthText).progress = (textSticker?.shadowDx?.div(10f) ?: 1f) * 100
                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).progress = (textSticker?.shadowDy?.div(10f) ?: 1f) * 100
                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).visibility = View.VISIBLE
                (findChildView(ViewIds.tvSize)  as AppCompatTextView).visibility = View.VISIBLE
            }

            else -> {
                // Same dimension applySizeProgress scales by, so a text size of half of it maps
                // back to 50.
                val maxSizePx = context.resources.getDimension(R.dimen.add_text_maxsize)

                (findChildView(ViewIds.seekBar_opacity)  as SeekBarWidthText).progress = textSticker?.textOpacity?.times(100) ?: 100f

                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).progress  = (textSticker?.let {it.textSize / maxSizePx * 100} ?: 50f)
                (findChildView(ViewIds.seekBar_size)  as SeekBarWidthText).visibility = View.VISIBLE
                (findChildView(ViewIds.tvSize)  as AppCompatTextView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * True when the tab carries the highlight color set by updateColorSelection.
     */
    fun isSelectedColorView(view: AppCompatTextView): Boolean {
        return view.currentTextColor == ContextCompat.getColor(context, R.color.color_app_5)
    }

    /**
     * Sets the sticker's font to the picked resource and redraws; ignored while there is no
     * sticker.
     */
    private fun onSelectFont(fontItem: FontItem) {
        textSticker?.fontId = fontItem.fontRes
        refreshPreview()
    }


    /** Tìm view theo id, có cache */
    fun <T : View?> findChildView(id: Int): T {
        // Each lookup checks the cache first and searches the hierarchy only on a miss. An id
        // findViewById cannot resolve is stored as null and searched again on every call. The cast
        // to T is unchecked, so a wrong type fails with ClassCastException where the caller uses
        // the result.
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view as T
    }


}
