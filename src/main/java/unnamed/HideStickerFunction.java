package unnamed;

import com.melmelor.videomaker.activity.StickerVideoActivityV2;

/**
 * Function reference that forwards a no-argument call to hideSticker on the bound
 * StickerVideoActivityV2.
 */
public final class HideStickerFunction extends FunctionReferenceImpl implements Function0<Unit> {
    public HideStickerFunction(StickerVideoActivityV2 stickerVideoActivityV2) {
        super(0, stickerVideoActivityV2, StickerVideoActivityV2.class, "hideSticker", "hideSticker()V", 0);
    }

    @Override
    public Object invoke() {
        StickerVideoActivityV2.access$hideSticker((StickerVideoActivityV2) this.receiver);
        return Unit.INSTANCE;
    }
}
