/*
 * Holds fixed ad dimensions as constants that each wrap an AdSizeDelegate. Sizes are compared,
 * hashed and printed only through that delegate, so two AdSize objects built from equal delegates
 * are interchangeable.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FLUID = new AdSize(-1, -2);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    /**
     * The only state; equality, hash and text all come from it.
     */
    public final AdSizeDelegate delegate;

    public AdSize(int i, int i2) {
        this(new AdSizeDelegate(i, i2));
    }

    public AdSize(AdSizeDelegate adSizeDelegate) {
        this.delegate = adSizeDelegate;
    }

    /** The anchored adaptive banner size for a width in dp; with no ad service, a standard banner's height. */
    public static AdSize a(Context context, int widthDp) {
        // The context is not read. For example, a width of 360 yields a 360 by 50 size, because
        // the height is taken from BANNER's delegate.
        return new AdSize(widthDp, BANNER.delegate.height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return this.delegate.equals(((AdSize) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.description;
    }
}
