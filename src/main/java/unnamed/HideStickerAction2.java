/*
 * Function reference that calls hideStickerPanel on the StickerVideoActivityV2 passed in and
 * returns Unit.
 */
package unnamed;

import com.melmelor.videomaker.activity.StickerVideoActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideStickerAction2 extends FunctionReferenceBase<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        ((StickerVideoActivityV2) this.receiver).hideStickerPanel();
        return Unit.INSTANCE;
    }

    public HideStickerAction2(StickerVideoActivityV2 stickerVideoActivityV2) {
        // The arguments record the receiver, its class, and a name and signature for the
        // reference. invoke calls the receiver directly.
        super(0, stickerVideoActivityV2, StickerVideoActivityV2.class, "hideSticker", "hideSticker()V", 0);
    }
}
