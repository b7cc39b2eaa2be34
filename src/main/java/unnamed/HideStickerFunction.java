package unnamed;

import com.melmelor.videomaker.activity.StickerVideoActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin zero-argument function object bound to a StickerVideoActivityV2 receiver. Each invoke
 * calls hideStickerPanel on that receiver and returns Unit.
 */
public final class HideStickerFunction extends FunctionReferenceBase<Unit> implements Function0<Unit> {
    public HideStickerFunction(StickerVideoActivityV2 stickerVideoActivityV2) {
        super(0, stickerVideoActivityV2, StickerVideoActivityV2.class, "hideSticker", "hideSticker()V", 0);
    }

    @Override
    public Unit invoke() {
        ((StickerVideoActivityV2) this.receiver).hideStickerPanel();
        return Unit.INSTANCE;
    }
}
