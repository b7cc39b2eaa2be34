/*
 * Provides a text sticker editor built as a ConstraintLayout. The user types into inputEdit,
 * styles the text with font, colour, border, label background and opacity controls, and sees it
 * drawn into a bitmap in previewImage. Styling lives in shared mutable fields (the three paints,
 * borderWidth, opacity, backgroundColor, fontId, editMode, text) that the click handlers,
 * selectors and seek bar listener write before calling updatePreview. commitText copies the input
 * into text and swaps the field for the preview. Confirm turns the state into a TextStickerModel
 * plus bitmap for the Callback, and resetEditor clears it for the next sticker.
 */
package com.library.module.text_photo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.module.text_photo.model.TextStickerModel;

import androidx.constraintlayout.widget.ConstraintSet;

import com.huuthi.videomaker.R;

import java.util.HashMap;

import kotlin.text.StringsKt;

import unnamed.TextColorPickerAdapter;
import unnamed.FontListAdapter;
import unnamed.FontResolver;
import unnamed.TextLayer;

public final class CreateTextStickerTool extends ConstraintLayout {
    /**
     * Created on first use by findCachedViewById; maps view ids to the views found for them.
     */
    public HashMap findViewCache;
    /**
     * Fill layer of the sticker text; its colour, alpha and stroke width go into the model on
     * confirm.
     */
    public final TextPaint textPaint = new TextPaint();
    /**
     * Stroke layer drawn beneath the fill; its stroke width is the visible border width.
     */
    public final TextPaint borderPaint = new TextPaint();
    /**
     * Upper end of the border width the slider can set: progress 100 maps to 20, and progress 50
     * maps to 10.
     */
    public final float maxBorderWidth = 20f;
    /**
     * Starts at 0, so a new sticker has no visible outline; renderBitmap also enlarges the bitmap
     * by its integer part.
     */
    public float borderWidth;
    /**
     * Id of the sticker being edited, set by setEditInput; confirm reads it only while isEditing
     * is true.
     */
    public String editId = "0";
    public String enterTextHint;
    public boolean isEditing;
    public Callback listener;
    /**
     * Committed text used for rendering and for the model; it catches up with inputEdit only when
     * commitText or setMText runs.
     */
    public String text = "";
    /**
     * Applied to both paints in the constructor and sent in the model.
     */
    public float textSize = 100f;
    /**
     * Decides what a colour pick or slider move changes; the text tab is selected at start.
     */
    public EditMode editMode = EditMode.TEXT;
    /**
     * Percentage from 0 to 100; paints get alpha opacity * 255 / 100, so 50 gives 127 after
     * integer division.
     */
    public int opacity = 100;
    public final Paint bgPaint = new Paint();
    public final Path bgPath = new Path();
    public int fontId = R.font.roboto;
    /**
     * Kept as a colour string so renderBitmap can skip the background when it equals the
     * transparent literal.
     */
    public String backgroundColor = "#00000000";
    /**
     * Supplies the starting fill and stroke colours for the paints.
     */
    public final TextLayer defaultStyle = new TextLayer("", -1, -1, 0, 0, null);
    /**
     * Child views are created in the constructor and positioned by applyConstraints; each gets a
     * generated id because ConstraintSet connects views by id.
     */
    public final AppCompatImageView previewFrame;
    public final AppCompatImageView previewImage;
    public final AppCompatEditText inputEdit;
    public final View topToolsLayout;
    public final FontListAdapter fontAdapter;
    public final RecyclerView fontList;
    public final TextColorPickerAdapter colorAdapter;
    public final AppCompatSeekBar borderSeekBar;
    public final RecyclerView colorList;
    public final View textPropertyLayout;
    public final ConstraintLayout propertyPanel;

    /**
     * Copies the typed text into text, renders it, shows the preview instead of the input and
     * hides the soft keyboard. hideFontAndPanels, showPreview and resetEditor all go through here.
     */
    public final void commitText() {
        this.text = String.valueOf(inputEdit.getText());
        updatePreview(this.text);
        AppCompatImageView appCompatImageView = previewImage;
        appCompatImageView.setVisibility(View.VISIBLE);
        AppCompatEditText textView2 = inputEdit;
        textView2.setVisibility(View.GONE);
        Context context = getContext();
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(topToolsLayout.getApplicationWindowToken(), 0);
    }

    // Caches findViewById lookups by view id.
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        // A null lookup is stored too, but it reads back as null, so a missing id is searched
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * The three constructors run the same steps in the same order, so a change to one must be
     * copied to the others.
     */
    public CreateTextStickerTool(Context context) {
        super(context);
        setClickable(true);
        setBackgroundColor(Color.parseColor("#252525"));
        TextPaint textPaint2 = this.textPaint;
        textPaint2.setStyle(Paint.Style.FILL);
        // borderWidth is still 0 here, so the fill paint starts with no stroke width.
        textPaint2.setStrokeWidth(this.borderWidth);
        textPaint2.setColor(this.defaultStyle.textColor);
        textPaint2.setTextSize(this.textSize);
        textPaint2.setAntiAlias(true);
        Log.e("mTextPaint", "alpha --> " + textPaint2.getAlpha());
        TextPaint textPaint3 = this.borderPaint;
        textPaint3.setStyle(Paint.Style.STROKE);
        textPaint3.setStrokeWidth(this.borderWidth);
        textPaint3.setColor(this.defaultStyle.textStrokeColor);
        textPaint3.setTextSize(this.textSize);
        textPaint3.setAntiAlias(true);
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setAntiAlias(true);
        // Colour 0 is fully transparent, so no label background shows until a colour is picked in
        // label mode.
        this.bgPaint.setColor(0);
        Context context2 = getContext();
        AppCompatImageView appCompatImageView = new AppCompatImageView(context2);
        appCompatImageView.setId(View.generateViewId());
        appCompatImageView.setBackgroundColor(Color.parseColor("#252525"));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        // Width and height are both constraint-sized, so the ratio ties them together: a frame
        // 1000 px wide is 900 px tall.
        layoutParams.dimensionRatio = "1:0.9";
        appCompatImageView.setLayoutParams(layoutParams);
        this.previewFrame = appCompatImageView;
        Context context3 = getContext();
        AppCompatImageView appCompatImageView2 = new AppCompatImageView(context3);
        appCompatImageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        appCompatImageView2.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        appCompatImageView2.setId(View.generateViewId());
        // Hidden until commitText renders the first bitmap; it sits over previewFrame and shows
        // the bitmap either unscaled or shrunk to fit.
        appCompatImageView2.setVisibility(View.GONE);
        this.previewImage = appCompatImageView2;
        Context context4 = getContext();
        AppCompatEditText appCompatEditText = new AppCompatEditText(context4);
        appCompatEditText.setId(View.generateViewId());
        appCompatEditText.setTextColor(-1);
        appCompatEditText.setHintTextColor(Color.parseColor("#80FFFFFF"));
        // The input is visible first, so the editor opens in typing mode.
        appCompatEditText.setVisibility(View.VISIBLE);
        appCompatEditText.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        this.inputEdit = appCompatEditText;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so it gets no layout params from XML; the next steps give it
        // an id and full-width params.
        View inflate = layoutInflater.inflate(R.layout.top_tools_layout, null);
        this.topToolsLayout = inflate;
        inflate.setId(View.generateViewId());
        inflate.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        // Font picks reach this tool through FontSelector, which updates fontId and both
        // typefaces.
        this.fontAdapter = new FontListAdapter(new CreateTextStickerTool$FontSelector(this));
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        // Vertical list; with 0x0 params, applyConstraints stretches it between the toolbar and
        // the bottom edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.fontAdapter);
        recyclerView.setBackgroundColor(Color.parseColor("#252525"));
        // Hidden until the font icon is tapped with non-empty input.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setId(View.generateViewId());
        this.fontList = recyclerView;
        // Colour picks go through ColorSelector, which applies them according to editMode.
        this.colorAdapter = new TextColorPickerAdapter(new CreateTextStickerTool$ColorSelector(this));
        // One slider serves both border width and opacity; editMode tells its listener which one
        // to change.
        this.borderSeekBar = new AppCompatSeekBar(getContext());
        RecyclerView recyclerView2 = new RecyclerView(getContext());
        Context context5 = recyclerView2.getContext();
        Resources resources = context5.getResources();
        // Height of 48 dp converted to pixels for the screen density; width 0 lets the constraints
        // stretch it.
        recyclerView2.setLayoutParams(new ConstraintLayout.LayoutParams(0, (int) TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics())));
        // Horizontal list of colour swatches.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        recyclerView2.setAdapter(this.colorAdapter);
        recyclerView2.setId(View.generateViewId());
        this.colorList = recyclerView2;
        LayoutInflater layoutInflater2 = LayoutInflater.from(getContext());
        View inflate2 = layoutInflater2.inflate(R.layout.text_property_list_layout, null);
        this.textPropertyLayout = inflate2;
        Context context6 = getContext();
        this.propertyPanel = new ConstraintLayout(context6);
        // Must run after colorList and borderSeekBar exist, since it moves them into
        // propertyPanel, and before addView so the panel is already filled when it is added.
        setupPropertyLayout();
        addView(this.previewFrame);
        addView(this.topToolsLayout);
        addView(this.previewImage);
        addView(this.fontList);
        addView(this.propertyPanel);
        // Added last, so it is drawn above the frame and preview it overlaps.
        addView(this.inputEdit);
        // ConstraintSet.clone reads the current children, so constraints are applied only after
        // every addView.
        applyConstraints();
        // Listeners come last because icCheck and icClose are looked up with findViewById on this
        // layout, which finds only views already added.
        setupListeners();
        // Empty hint until setMEnterTextHint is called; resetEditor applies it to the input.
        this.enterTextHint = "";
    }

    /**
     * Same steps as the context-only constructor, with the XML attributes passed to the
     * superclass.
     */
    public CreateTextStickerTool(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setClickable(true);
        setBackgroundColor(Color.parseColor("#252525"));
        TextPaint textPaint2 = this.textPaint;
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setStrokeWidth(this.borderWidth);
        textPaint2.setColor(this.defaultStyle.textColor);
        textPaint2.setTextSize(this.textSize);
        textPaint2.setAntiAlias(true);
        Log.e("mTextPaint", "alpha --> " + textPaint2.getAlpha());
        TextPaint textPaint3 = this.borderPaint;
        textPaint3.setStyle(Paint.Style.STROKE);
        textPaint3.setStrokeWidth(this.borderWidth);
        textPaint3.setColor(this.defaultStyle.textStrokeColor);
        textPaint3.setTextSize(this.textSize);
        textPaint3.setAntiAlias(true);
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setAntiAlias(true);
        this.bgPaint.setColor(0);
        Context context2 = getContext();
        AppCompatImageView appCompatImageView = new AppCompatImageView(context2);
        appCompatImageView.setId(View.generateViewId());
        appCompatImageView.setBackgroundColor(Color.parseColor("#252525"));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.dimensionRatio = "1:0.9";
        appCompatImageView.setLayoutParams(layoutParams);
        this.previewFrame = appCompatImageView;
        Context context3 = getContext();
        AppCompatImageView appCompatImageView2 = new AppCompatImageView(context3);
        appCompatImageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        appCompatImageView2.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        appCompatImageView2.setId(View.generateViewId());
        appCompatImageView2.setVisibility(View.GONE);
        this.previewImage = appCompatImageView2;
        Context context4 = getContext();
        AppCompatEditText appCompatEditText = new AppCompatEditText(context4);
        appCompatEditText.setId(View.generateViewId());
        appCompatEditText.setTextColor(-1);
        appCompatEditText.setHintTextColor(Color.parseColor("#80FFFFFF"));
        appCompatEditText.setVisibility(View.VISIBLE);
        appCompatEditText.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        this.inputEdit = appCompatEditText;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View inflate = layoutInflater.inflate(R.layout.top_tools_layout, null);
        this.topToolsLayout = inflate;
        inflate.setId(View.generateViewId());
        inflate.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        this.fontAdapter = new FontListAdapter(new CreateTextStickerTool$FontSelector(this));
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.fontAdapter);
        recyclerView.setBackgroundColor(Color.parseColor("#252525"));
        recyclerView.setVisibility(View.GONE);
        recyclerView.setId(View.generateViewId());
        this.fontList = recyclerView;
        this.colorAdapter = new TextColorPickerAdapter(new CreateTextStickerTool$ColorSelector(this));
        this.borderSeekBar = new AppCompatSeekBar(getContext());
        RecyclerView recyclerView2 = new RecyclerView(getContext());
        Context context5 = recyclerView2.getContext();
        Resources resources = context5.getResources();
        recyclerView2.setLayoutParams(new ConstraintLayout.LayoutParams(0, (int) TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics())));
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        recyclerView2.setAdapter(this.colorAdapter);
        recyclerView2.setId(View.generateViewId());
        this.colorList = recyclerView2;
        LayoutInflater layoutInflater2 = LayoutInflater.from(getContext());
        View inflate2 = layoutInflater2.inflate(R.layout.text_property_list_layout, null);
        this.textPropertyLayout = inflate2;
        Context context6 = getContext();
        this.propertyPanel = new ConstraintLayout(context6);
        setupPropertyLayout();
        addView(this.previewFrame);
        addView(this.topToolsLayout);
        addView(this.previewImage);
        addView(this.fontList);
        addView(this.propertyPanel);
        addView(this.inputEdit);
        applyConstraints();
        setupListeners();
        this.enterTextHint = "";
    }

    /**
     * Same steps again, also passing the default style attribute.
     */
    public CreateTextStickerTool(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setClickable(true);
        setBackgroundColor(Color.parseColor("#252525"));
        TextPaint textPaint2 = this.textPaint;
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setStrokeWidth(this.borderWidth);
        textPaint2.setColor(this.defaultStyle.textColor);
        textPaint2.setTextSize(this.textSize);
        textPaint2.setAntiAlias(true);
        Log.e("mTextPaint", "alpha --> " + textPaint2.getAlpha());
        TextPaint textPaint3 = this.borderPaint;
        textPaint3.setStyle(Paint.Style.STROKE);
        textPaint3.setStrokeWidth(this.borderWidth);
        textPaint3.setColor(this.defaultStyle.textStrokeColor);
        textPaint3.setTextSize(this.textSize);
        textPaint3.setAntiAlias(true);
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setAntiAlias(true);
        this.bgPaint.setColor(0);
        Context context2 = getContext();
        AppCompatImageView appCompatImageView = new AppCompatImageView(context2);
        appCompatImageView.setId(View.generateViewId());
        appCompatImageView.setBackgroundColor(Color.parseColor("#252525"));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.dimensionRatio = "1:0.9";
        appCompatImageView.setLayoutParams(layoutParams);
        this.previewFrame = appCompatImageView;
        Context context3 = getContext();
        AppCompatImageView appCompatImageView2 = new AppCompatImageView(context3);
        appCompatImageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        appCompatImageView2.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        appCompatImageView2.setId(View.generateViewId());
        appCompatImageView2.setVisibility(View.GONE);
        this.previewImage = appCompatImageView2;
        Context context4 = getContext();
        AppCompatEditText appCompatEditText = new AppCompatEditText(context4);
        appCompatEditText.setId(View.generateViewId());
        appCompatEditText.setTextColor(-1);
        appCompatEditText.setHintTextColor(Color.parseColor("#80FFFFFF"));
        appCompatEditText.setVisibility(View.VISIBLE);
        appCompatEditText.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        this.inputEdit = appCompatEditText;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View inflate = layoutInflater.inflate(R.layout.top_tools_layout, null);
        this.topToolsLayout = inflate;
        inflate.setId(View.generateViewId());
        inflate.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        this.fontAdapter = new FontListAdapter(new CreateTextStickerTool$FontSelector(this));
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.fontAdapter);
        recyclerView.setBackgroundColor(Color.parseColor("#252525"));
        recyclerView.setVisibility(View.GONE);
        recyclerView.setId(View.generateViewId());
        this.fontList = recyclerView;
        this.colorAdapter = new TextColorPickerAdapter(new CreateTextStickerTool$ColorSelector(this));
        this.borderSeekBar = new AppCompatSeekBar(getContext());
        RecyclerView recyclerView2 = new RecyclerView(getContext());
        Context context5 = recyclerView2.getContext();
        Resources resources = context5.getResources();
        recyclerView2.setLayoutParams(new ConstraintLayout.LayoutParams(0, (int) TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics())));
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        recyclerView2.setAdapter(this.colorAdapter);
        recyclerView2.setId(View.generateViewId());
        this.colorList = recyclerView2;
        LayoutInflater layoutInflater2 = LayoutInflater.from(getContext());
        View inflate2 = layoutInflater2.inflate(R.layout.text_property_list_layout, null);
        this.textPropertyLayout = inflate2;
        Context context6 = getContext();
        this.propertyPanel = new ConstraintLayout(context6);
        setupPropertyLayout();
        addView(this.previewFrame);
        addView(this.topToolsLayout);
        addView(this.previewImage);
        addView(this.fontList);
        addView(this.propertyPanel);
        addView(this.inputEdit);
        applyConstraints();
        setupListeners();
        this.enterTextHint = "";
    }

    // Width of the widest line when the text holds line breaks, else of the whole text.
    public final int measureTextWidth(String str, Paint paint) {
        if (StringsKt.contains(str, "\n", false)) {
            int i = 0;
            // For a text with the lines ab and cdef, each line is measured separately and the
            // larger width, that of cdef, is returned.
            for (String str2 : StringsKt.split(str, new String[]{"\n"}, false, 0)) {
                Rect rect = new Rect();
                paint.getTextBounds(str2, 0, str2.length(), rect);
                i = Math.max(rect.width(), i);
            }
            return i;
        }
        Rect rect2 = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect2);
        return rect2.width();
    }

    public final void applyConstraints() {
        ConstraintSet constraintSetHolder = new ConstraintSet();
        // Side codes are ConstraintSet constants: 3 top, 4 bottom, 6 start, 7 end; target 0 is the
        // parent.
        constraintSetHolder.clone(this);
        constraintSetHolder.connect(this.previewFrame.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.previewFrame.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.previewFrame.getId(), 3, 0, 3);
        constraintSetHolder.connect(this.topToolsLayout.getId(), 6, 0, 6);
        // The toolbar sits directly under the preview frame, and the input, font list and property
        // panel are placed relative to it.
        constraintSetHolder.connect(this.topToolsLayout.getId(), 3, this.previewFrame.getId(), 4);
        // Pinning all four sides to the frame centres the preview on it.
        constraintSetHolder.connect(this.previewImage.getId(), 6, this.previewFrame.getId(), 6);
        constraintSetHolder.connect(this.previewImage.getId(), 7, this.previewFrame.getId(), 7);
        constraintSetHolder.connect(this.previewImage.getId(), 3, this.previewFrame.getId(), 3);
        constraintSetHolder.connect(this.previewImage.getId(), 4, this.previewFrame.getId(), 4);
        constraintSetHolder.connect(this.fontList.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.fontList.getId(), 7, 0, 7);
        // The font list and property panel share the space from the toolbar's bottom to the
        // parent's bottom and overlap; hideFontAndPanels hides both before either one is shown.
        constraintSetHolder.connect(this.fontList.getId(), 3, this.topToolsLayout.getId(), 4);
        constraintSetHolder.connect(this.fontList.getId(), 4, 0, 4);
        constraintSetHolder.connect(this.propertyPanel.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.propertyPanel.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.propertyPanel.getId(), 3, this.topToolsLayout.getId(), 4);
        constraintSetHolder.connect(this.propertyPanel.getId(), 4, 0, 4);
        constraintSetHolder.connect(this.inputEdit.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.inputEdit.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.inputEdit.getId(), 3, 0, 3);
        // The input spans from the parent top to the toolbar top, over the preview area.
        constraintSetHolder.connect(this.inputEdit.getId(), 4, this.topToolsLayout.getId(), 3);
        constraintSetHolder.applyTo(this);
        setConstraintSet(null);
    }

    public final void hideFontAndPanels() {
        // commitText runs first, so closing the panels also stores the text, shows the preview and
        // hides the keyboard.
        commitText();
        this.fontList.setVisibility(View.GONE);
        this.propertyPanel.setVisibility(View.GONE);
    }

    /**
     * Static entry point used by ClickHandler action 1.
     */
    public static final void hidePanels(CreateTextStickerTool tool) {
        tool.hideFontAndPanels();
    }

    // Draws the optional background, then the stroke layer, then the fill layer on top.
    public final Bitmap renderBitmap(String str) {
        // Layout width is the widest line measured with the border paint plus 30 px; for example,
        // 200 px gives 230.
        DynamicLayout borderLayout = new DynamicLayout(str, this.borderPaint, measureTextWidth(str, this.borderPaint) + 30,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
        // Also measured with borderPaint, so both layouts share one width and, being centred,
        // place each fill line over its stroke line.
        DynamicLayout textLayout = new DynamicLayout(str, this.textPaint, measureTextWidth(str, this.borderPaint) + 30,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
        // Adds the border width truncated to int: a 230 x 120 layout with borderWidth 10.5 gives a
        // 240 x 130 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(borderLayout.getWidth() + (int) this.borderWidth,
                borderLayout.getHeight() + (int) this.borderWidth, Bitmap.Config.ARGB_8888);
        Log.e("createBitmap", "--> " + (borderLayout.getWidth() + (int) this.borderWidth) + ' '
                + (borderLayout.getHeight() + (int) this.borderWidth));
        this.bgPath.reset();
        // The background rectangle covers the whole bitmap and is rebuilt on each call because the
        // size changes with the text.
        this.bgPath.addRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), Path.Direction.CCW);
        this.bgPath.close();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        // Skipped only when the string equals the transparent literal exactly; any other value is
        // drawn with bgPaint.
        if (!"#00000000".equals(this.backgroundColor)) {
            canvas.drawPath(this.bgPath, this.bgPaint);
        }
        // A stroke is centred on the glyph edge, so the fill drawn next covers its inner half and
        // only the outer half shows as the border.
        borderLayout.draw(canvas);
        textLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    /**
     * Stacks the tab strip, colour list and slider top to bottom inside the property panel, wires
     * the four tab listeners and starts on the text tab.
     */
    public final void setupPropertyLayout() {
        View view = this.textPropertyLayout;
        Context context = view.getContext();
        Resources resources = context.getResources();
        view.setLayoutParams(new ConstraintLayout.LayoutParams(0, (int) TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics())));
        view.setId(View.generateViewId());
        AppCompatSeekBar appCompatSeekBar = this.borderSeekBar;
        Context context2 = appCompatSeekBar.getContext();
        Resources resources2 = context2.getResources();
        appCompatSeekBar.setLayoutParams(new ConstraintLayout.LayoutParams(0, (int) TypedValue.applyDimension(1, 48.0f, resources2.getDisplayMetrics())));
        appCompatSeekBar.setId(View.generateViewId());
        ConstraintLayout constraintLayout = this.propertyPanel;
        // The panel is 0x0 and hidden; applyConstraints later stretches it below the toolbar.
        constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        constraintLayout.setId(View.generateViewId());
        constraintLayout.setVisibility(View.GONE);
        this.propertyPanel.addView(this.textPropertyLayout);
        this.propertyPanel.addView(this.colorList);
        this.propertyPanel.addView(this.borderSeekBar);
        ConstraintSet constraintSetHolder = new ConstraintSet();
        constraintSetHolder.clone(this.propertyPanel);
        constraintSetHolder.connect(this.textPropertyLayout.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.textPropertyLayout.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.textPropertyLayout.getId(), 3, 0, 3);
        constraintSetHolder.connect(this.colorList.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.colorList.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.colorList.getId(), 3, this.textPropertyLayout.getId(), 4);
        constraintSetHolder.connect(this.borderSeekBar.getId(), 6, 0, 6);
        constraintSetHolder.connect(this.borderSeekBar.getId(), 7, 0, 7);
        constraintSetHolder.connect(this.borderSeekBar.getId(), 3, this.colorList.getId(), 4);
        // Applied to the panel itself, so these constraints place its children within it, not
        // within this tool.
        constraintSetHolder.applyTo(this.propertyPanel);
        ((AppCompatTextView) this.textPropertyLayout.findViewById(R.id.textProperty)).setOnClickListener(new CreateTextStickerTool$PropertyClickHandler(0, this));
        ((AppCompatTextView) this.textPropertyLayout.findViewById(R.id.borderProperty)).setOnClickListener(new CreateTextStickerTool$PropertyClickHandler(1, this));
        ((AppCompatTextView) this.textPropertyLayout.findViewById(R.id.labelProperty)).setOnClickListener(new CreateTextStickerTool$PropertyClickHandler(2, this));
        ((AppCompatTextView) this.textPropertyLayout.findViewById(R.id.opacityProperty)).setOnClickListener(new CreateTextStickerTool$PropertyClickHandler(3, this));
        // Opens on the text tab, which sets editMode to TEXT and shows the colour list.
        selectTextTab();
    }

    /**
     * Border tab: colour picks set the stroke colour, and the slider sets the stroke width.
     */
    public static final void showBorderProperty(CreateTextStickerTool tool) {
        tool.dimPropertyTabs();
        tool.editMode = EditMode.BORDER;
        AppCompatTextView appCompatTextView = (AppCompatTextView) tool.textPropertyLayout.findViewById(R.id.borderProperty);
        appCompatTextView.setAlpha(1.0f);
        tool.borderSeekBar.setVisibility(View.VISIBLE);
        // Converts the stored width back to slider progress, so width 10 out of 20 gives 50. If
        // the progress changes, onProgressChanged runs in border mode and recomputes the width
        // from the whole-number progress: 7.3 becomes progress 36 and then 7.2.
        tool.borderSeekBar.setProgress((int) ((tool.borderWidth * ((float) 100)) / tool.maxBorderWidth));
        tool.colorList.setVisibility(View.VISIBLE);
    }

    public static final void showLabelProperty(CreateTextStickerTool tool) {
        tool.dimPropertyTabs();
        tool.editMode = EditMode.LABEL;
        AppCompatTextView appCompatTextView = (AppCompatTextView) tool.textPropertyLayout.findViewById(R.id.labelProperty);
        appCompatTextView.setAlpha(1.0f);
        // Label mode only picks a background colour, so the slider stays hidden.
        tool.borderSeekBar.setVisibility(View.GONE);
        tool.colorList.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a TextStickerModel back into the paints, fields and input so the user can change that
     * sticker.
     */
    public final void setEditInput(TextStickerModel model) {
        // A null model is ignored, and the editor keeps its current state.
        if (model == null) {
            return;
        }
        // Keeping the id and setting isEditing makes confirm emit a model with this id instead of
        // a new one.
        this.editId = model.id;
        this.isEditing = true;
        // Both paints get the model's typeface so stroke and fill match.
        Typeface typeface = FontResolver.loadFont(getContext(), model.fontId);
        this.textPaint.setTypeface(typeface);
        this.borderPaint.setTypeface(typeface);
        this.text = model.text;
        this.backgroundColor = model.backgroundColor;
        this.borderWidth = model.borderWidth;
        this.opacity = model.opacity;
        Paint paint = this.bgPaint;
        Log.e("bgPaint", "color = " + model.backgroundColor);
        // setColor replaces the whole colour including alpha, so setAlpha must come after it;
        // opacity 40 gives alpha 102.
        paint.setColor(Color.parseColor(model.backgroundColor));
        paint.setAlpha(model.opacity * 255 / 100);
        paint.setAntiAlias(true);
        TextPaint textPaint2 = this.borderPaint;
        textPaint2.setColor(model.borderColor);
        textPaint2.setAlpha(model.opacity * 255 / 100);
        textPaint2.setStrokeWidth(model.borderWidth);
        textPaint2.setAntiAlias(true);
        TextPaint textPaint3 = this.textPaint;
        textPaint3.setColor(model.textColor);
        // Text alpha comes from this.opacity, which now holds model.opacity, like the border and
        // background above.
        textPaint3.setAlpha(this.opacity * 255 / 100);
        textPaint3.setAntiAlias(true);
        // Fills the input and renders the preview, but leaves the visibility of both unchanged.
        this.inputEdit.setText(this.text);
        updatePreview(this.text);
    }

    /**
     * Attaches the preview, toolbar and slider listeners; each ClickHandler code must match that
     * handler's branch for the control it is set on.
     */
    public final void setupListeners() {
        this.previewImage.setOnClickListener(new CreateTextStickerTool$ClickHandler(0, this));
        ((AppCompatImageView) this.topToolsLayout.findViewById(R.id.icKeyboard)).setOnClickListener(new CreateTextStickerTool$ClickHandler(1, this));
        ((AppCompatImageView) this.topToolsLayout.findViewById(R.id.icFont)).setOnClickListener(new CreateTextStickerTool$ClickHandler(2, this));
        ((AppCompatImageView) this.topToolsLayout.findViewById(R.id.icColorPick)).setOnClickListener(new CreateTextStickerTool$ClickHandler(3, this));
        this.borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CreateTextStickerTool tool = CreateTextStickerTool.this;
                // The same slider drives either the border or the opacity, depending on the tab
                // chosen last.
                switch (tool.editMode) {
                    case BORDER:
                        // Progress from 0 to 100 maps linearly onto 0 to maxBorderWidth, so 25
                        // gives 5.
                        tool.borderWidth = progress * tool.maxBorderWidth / 100.0f;
                        tool.borderPaint.setStrokeWidth(tool.borderWidth);
                        tool.updatePreview(tool.text);
                        break;
                    case OPACITY:
                        tool.opacity = progress;
                        // All three paints get the same alpha; progress 80 gives 204.
                        tool.textPaint.setAlpha(progress * 255 / 100);
                        tool.borderPaint.setAlpha(tool.opacity * 255 / 100);
                        tool.bgPaint.setAlpha(tool.opacity * 255 / 100);
                        Log.e("onSeekBarChange", "--> " + tool.opacity);
                        tool.updatePreview(tool.text);
                        break;
                    // Other modes ignore the slider, which is hidden in the text and label tabs.
                    default:
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((AppCompatImageView) findCachedViewById(R.id.icCheck)).setOnClickListener(new CreateTextStickerTool$ClickHandler(4, this));
        ((AppCompatImageView) findCachedViewById(R.id.icClose)).setOnClickListener(new CreateTextStickerTool$ClickHandler(5, this));
    }

    public final void updatePreview(String str) {
        // A new bitmap is rendered on every call and replaces the one shown on the view.
        this.previewImage.setImageBitmap(renderBitmap(str));
    }

    public final void showKeyboard() {
        this.inputEdit.requestFocus();
        Context context = getContext();
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the soft keyboard for the focused input, using the toolbar's window token.
        systemService.toggleSoftInputFromWindow(this.topToolsLayout.getApplicationWindowToken(), 2, 0);
    }

    /**
     * Static entry point used by PropertyClickHandler code 0.
     */
    public static final void selectTextProperty(CreateTextStickerTool tool) {
        tool.selectTextTab();
    }

    /**
     * Opacity tab: the slider sets alpha for all three paints, and the colour list is hidden.
     */
    public static final void showOpacityProperty(CreateTextStickerTool tool) {
        tool.dimPropertyTabs();
        tool.editMode = EditMode.OPACITY;
        AppCompatTextView appCompatTextView = (AppCompatTextView) tool.textPropertyLayout.findViewById(R.id.opacityProperty);
        appCompatTextView.setAlpha(1.0f);
        tool.borderSeekBar.setVisibility(View.VISIBLE);
        // Opacity is already a value from 0 to 100, so it is used as the progress directly.
        tool.borderSeekBar.setProgress(tool.opacity);
        // INVISIBLE instead of GONE keeps the colour list's space, so the slider, constrained to
        // its bottom, stays in place.
        tool.colorList.setVisibility(View.INVISIBLE);
    }

    /**
     * Dims all four tabs to half alpha and hides the slider; the tab being shown then restores its
     * own alpha and controls.
     */
    public final void dimPropertyTabs() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.textPropertyLayout.findViewById(R.id.textProperty);
        appCompatTextView.setAlpha(0.5f);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.textPropertyLayout.findViewById(R.id.borderProperty);
        appCompatTextView2.setAlpha(0.5f);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.textPropertyLayout.findViewById(R.id.labelProperty);
        appCompatTextView3.setAlpha(0.5f);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.textPropertyLayout.findViewById(R.id.opacityProperty);
        appCompatTextView4.setAlpha(0.5f);
        this.borderSeekBar.setVisibility(View.GONE);
    }

    /**
     * Text mode: colour picks set the fill colour, and the slider is hidden.
     */
    public final void selectTextTab() {
        dimPropertyTabs();
        this.editMode = EditMode.TEXT;
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.textPropertyLayout.findViewById(R.id.textProperty);
        appCompatTextView.setAlpha(1.0f);
        this.borderSeekBar.setVisibility(View.GONE);
        this.colorList.setVisibility(View.VISIBLE);
    }

    /**
     * Commits the typed text and leaves the editor showing the rendered preview.
     */
    public final void showPreview() {
        commitText();
        AppCompatImageView appCompatImageView = this.previewImage;
        appCompatImageView.setVisibility(View.VISIBLE);
        AppCompatEditText textView = this.inputEdit;
        textView.setVisibility(View.GONE);
    }

    public final String getMEnterTextHint() {
        return this.enterTextHint;
    }

    public final String getMText() {
        return this.text;
    }

    public final float getMTextSize() {
        return this.textSize;
    }

    public final void setMEnterTextHint(String str) {
        this.enterTextHint = str;
    }

    /**
     * Only stores the text; neither the input field nor the preview is updated.
     */
    public final void setMText(String str) {
        this.text = str;
    }

    /**
     * Only changes the stored size sent in the model; the paints keep the size set in the
     * constructor.
     */
    public final void setMTextSize(float f) {
        this.textSize = f;
    }

    /**
     * May be null; each callback site checks for null before calling it.
     */
    public final void setCallback(Callback callback) {
        this.listener = callback;
    }

    public final void resetEditor() {
        // Closing the panels commits the current input first, so the field is read before it is
        // cleared below.
        hideFontAndPanels();
        commitText();
        this.text = "";
        AppCompatEditText textView = this.inputEdit;
        textView.setText("");
        // Renders the empty text so the preview no longer shows the previous sticker.
        updatePreview(this.text);
        AppCompatEditText textView2 = this.inputEdit;
        textView2.setVisibility(View.VISIBLE);
        AppCompatImageView appCompatImageView = this.previewImage;
        appCompatImageView.setVisibility(View.GONE);
        AppCompatEditText textView3 = this.inputEdit;
        textView3.setHint(this.enterTextHint);
        this.propertyPanel.setVisibility(View.GONE);
        // Only the colours and isEditing return to defaults; borderWidth, opacity,
        // backgroundColor, fontId and the typefaces carry over to the next sticker.
        this.bgPaint.setColor(0);
        this.borderPaint.setColor(-16777216);
        this.textPaint.setColor(-1);
        this.isEditing = false;
    }

    /**
     * ColorSelector switches on the ordinal, so reordering these constants changes which paint a
     * colour pick reaches.
     */
    public enum EditMode {
        NONE,
        TEXT,
        BORDER,
        LABEL,
        OPACITY
    }

    public interface Callback {
        /**
         * Called when the check button is tapped with an empty input.
         */
        void onEmptyText();

        /**
         * Receives the style snapshot and the bitmap rendered from the committed text.
         */
        void onStickerCreated(TextStickerModel textStickerModel, Bitmap bitmap);

        /**
         * Called on close after the text has been cleared and before the editor resets.
         */
        void onTextCancelled();
    }
}
