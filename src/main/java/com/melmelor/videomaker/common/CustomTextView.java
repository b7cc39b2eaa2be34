/*
 * A TextView that reads a font file name from its XML attributes, loads that typeface from the app
 * assets and applies it. Loaded typefaces go into a static map shared by every instance, so a font
 * file is read from assets once and then reused. A failed load puts nothing in the map, so the
 * next view that names the same file tries again.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huuthi.videomaker.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTextView extends TextView {

    // Typefaces already loaded from assets, keyed by font file name
    public static final Map<String, Typeface> fontCache = new LinkedHashMap<>();

    /**
     * Built without attributes, so applyFont never runs and the default typeface stays.
     */
    public CustomTextView(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void applyFont(AttributeSet attrs) {
        // Runs before the null check, so font padding is dropped even when attrs is null.
        setIncludeFontPadding(false);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026styleable.CustomTextView)");
            // Index 0 is the first attribute of the CustomTextView styleable; a null result means
            // no font was named and the default typeface is kept.
            String customFont = typedArray.getString(0);
            if (customFont != null) {
                try {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(customFont, "fontName");
                    Typeface typeface = fontCache.get(customFont);
                    if (typeface == null) {
                        try {
                            // Paths are relative to the assets folder, so a name of a.ttf loads
                            // fonts/a.ttf; a missing or unreadable file throws here, leaving
                            // typeface null and the map unchanged.
                            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont);
                            Map<String, Typeface> cache = fontCache;
                            Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
                            cache.put(customFont, typeface);
                        } catch (Exception e) {
                            typeface = null;
                        }
                    }

                    if (typeface != null) {
                        setTypeface(typeface);
                    }
                } catch (Exception e) {
                    // Any other failure is only logged, and the view keeps whatever typeface it
                    // had.
                    e.printStackTrace();
                }
            }
            typedArray.recycle();
        }
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        applyFont(attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        applyFont(attrs);
    }
}
