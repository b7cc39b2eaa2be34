/*
 * An immutable value holding a start offset, an end offset and a renderer, compared and hashed on
 * all three.
 */
package unnamed;

public final class StickerDrawerData {
    public final long endOffset;
    public final long startOffset;
    public final TextureQuadRenderer stickerDrawer;

    public StickerDrawerData(long j, long j2, TextureQuadRenderer stickerDrawer) {
        Intrinsics.e(stickerDrawer, "stickerDrawer");
        this.startOffset = j;
        this.endOffset = j2;
        this.stickerDrawer = stickerDrawer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerDrawerData)) {
            return false;
        }
        StickerDrawerData stickerDrawerData = (StickerDrawerData) obj;
        // Both offsets must match exactly, and the renderers are then compared.
        return this.startOffset == stickerDrawerData.startOffset && this.endOffset == stickerDrawerData.endOffset && Intrinsics.a(this.stickerDrawer, stickerDrawerData.stickerDrawer);
    }

    @Override
    public int hashCode() {
        long j = this.startOffset;
        long j2 = this.endOffset;
        // Each long is folded into an int by XORing its high and low halves. For example, offsets
        // 1 and 2 give 1*31+2 = 33, then 33*31 = 1023, plus the renderer's hash.
        int i = (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
        TextureQuadRenderer drawer = this.stickerDrawer;
        return (i * 31) + (drawer != null ? drawer.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = PaintFactory.newStringBuilder("StickerDrawerData(startOffset=");
        sb.append(this.startOffset);
        sb.append(", endOffset=");
        sb.append(this.endOffset);
        sb.append(", stickerDrawer=");
        sb.append(this.stickerDrawer);
        sb.append(")");
        return sb.toString();
    }
}
