/*
 * Builds the two anti-aliased stroke paints for SeekBarSlideshow's track, chosen by id: 1 gives
 * the selected segment in the toolbar color and 0 gives the full track in color_while_60. Both
 * take their line width from the same slideshow height dimension, so the selected segment lines up
 * with the track beneath it. The receiver must be a SeekBarSlideshow, and any other id throws a
 * NullPointerException.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Paint;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TrackPaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public final int $id$;

    public final Object receiver$0;

    public TrackPaintProvider(int id$take, Object receiver$0) {
        super(0);
        this.$id$ = id$take;

        this.receiver$0 = receiver$0;
    }

    @Override
    public final Paint invoke() {
        int i = this.$id$;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {
                Paint $this$apply = new Paint();
                $this$apply.setAntiAlias(true);
                $this$apply.setStyle(Paint.Style.STROKE);
                // ContextCompat.getColor resolves the color resource against the view's context.
                $this$apply.setColor(ContextCompat.getColor(((SeekBarSlideshow) receiver$0).getContext(), R.color.color_tool_bar_apps));
                Context context = ((SeekBarSlideshow) receiver$0).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The stroke width sets the line thickness, since drawLine draws a stroke.
                $this$apply.setStrokeWidth(context.getResources().getDimension(R.dimen.slideshow_seekbar_height));
                return $this$apply;
            }
        } else {
            Paint $this$apply = new Paint();
            $this$apply.setAntiAlias(true);
            $this$apply.setStyle(Paint.Style.STROKE);
            $this$apply.setColor(ContextCompat.getColor(((SeekBarSlideshow) receiver$0).getContext(), R.color.color_while_60));
            Context context = ((SeekBarSlideshow) receiver$0).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            $this$apply.setStrokeWidth(context.getResources().getDimension(R.dimen.slideshow_seekbar_height));
            return $this$apply;
        }
    }
}
