// Stand-in for the Mobile Ads size parcel behind AdSize: a width and a height.
package unnamed;

public final class AdSizeDelegate {
    public final int width;
    public final int height;
    public final String description;

    public AdSizeDelegate() {
        this(0, 0);
    }

    public AdSizeDelegate(int width, int height) {
        this.width = width;
        this.height = height;
        this.description = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSizeDelegate && ((AdSizeDelegate) other).width == width && ((AdSizeDelegate) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
