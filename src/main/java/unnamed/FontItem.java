/*
 * An immutable pair of the name shown in the list and the font resource id that loads the font.
 */
package unnamed;

/**
 * A font of the text editor's list: its shown name and its font resource.
 */
public final class FontItem {
    public final String name;
    public final int fontRes;

    public FontItem(String name, int fontRes) {
        this.name = name;
        this.fontRes = fontRes;
    }
}
