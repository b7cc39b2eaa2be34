/*
 * One instance per quality row, each fixed to its index. All share one Ref.IntRef, so the code
 * that built the dialog sees the index of the last tapped row.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * A quality row of the export dialog: 0 is 480, 1 is 720, 2 is 1080. The choice is kept in the
 * shared holder and only its row shows the mark.
 */
public final class QualityClickListener implements View.OnClickListener {
    public final int index;
    public final Ref.IntRef quality;
    public final View dialogView;

    public QualityClickListener(int index, Ref.IntRef quality, View dialogView) {
        this.index = index;
        this.quality = quality;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(View view) {
        this.quality.element = this.index;
        // All three marks are set on every tap, which hides the mark of the row chosen before;
        // INVISIBLE keeps each row's space.
        this.dialogView.findViewById(ViewIds.iv_quality_480).setVisibility(this.index == 0 ? View.VISIBLE : View.INVISIBLE);
        this.dialogView.findViewById(ViewIds.iv_quality_720).setVisibility(this.index == 1 ? View.VISIBLE : View.INVISIBLE);
        this.dialogView.findViewById(ViewIds.iv_quality_1080).setVisibility(this.index == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
