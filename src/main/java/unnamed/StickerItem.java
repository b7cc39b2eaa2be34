/*
 * Holds a single sticker asset path, fixed at construction.
 */
package unnamed;

/**
 * A sticker image in the app's assets, for example "images/s1/a.png".
 */
public final class StickerItem {
    public final String path;

    public StickerItem(String path) {
        this.path = path;
    }
}
