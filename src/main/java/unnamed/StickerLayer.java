/*
 * Holds a sticker's start and end times and the non-null TextureQuadRenderer that draws it, all
 * fixed at construction.
 */
package unnamed;

public final class StickerLayer {
    public final long endTime;
    public final TextureQuadRenderer stickerDrawer;
    public final long startTime;

    public StickerLayer(long startTime, long endTime, TextureQuadRenderer textureQuadRenderer, boolean firstFlag, boolean secondFlag, int index) {
        Intrinsics.checkNotNullParameter(textureQuadRenderer, "stickerDrawer");
        this.startTime = startTime;
        this.endTime = endTime;
        this.stickerDrawer = textureQuadRenderer;
    }
}
