package unnamed;

import com.melmelor.videomaker.activity.StickerActivity;

public final class HideStickerAction extends FunctionReferenceImpl implements Function0<Unit> {
    public HideStickerAction(StickerActivity stickerActivity) {
        super(0, stickerActivity, StickerActivity.class, "hideSticker", "hideSticker()V", 0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        StickerActivity.hideStickerPanel((StickerActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
