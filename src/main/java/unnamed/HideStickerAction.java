/*
 * A zero-argument function bound to a sticker activity. Each invoke() hides that activity's
 * sticker panel and returns Unit.
 */
package unnamed;

import com.melmelor.videomaker.activity.StickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideStickerAction extends FunctionReferenceBase<Unit> implements Function0<Unit> {
    public HideStickerAction(StickerActivity stickerActivity) {
        // Passes arity 0, the bound receiver, the owner class, the method name and its JVM
        // signature to the base.
        super(0, stickerActivity, StickerActivity.class, "hideSticker", "hideSticker()V", 0);
    }

    @Override
    public Unit invoke() {
        StickerActivity.hideStickerPanel((StickerActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
