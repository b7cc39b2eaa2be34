/*
 * Immutable pair of start and end times, each non-negative. The constructor rejects negatives
 * through checkArgument but does not require end to be at least start. ZERO and DEFAULT are the
 * same (0, 0) instance.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange ZERO;
    public static final TimeRange DEFAULT;
    public final long endUs;
    public final long startUs;
    
    static {
        ZERO = new TimeRange(0L, 0L);
        CommonUtils.checkArgument(Long.MAX_VALUE >= 0L);
        CommonUtils.checkArgument(Long.MAX_VALUE >= 0L);
        CommonUtils.checkArgument(Long.MAX_VALUE >= 0L);
        CommonUtils.checkArgument(0L >= 0L);
        CommonUtils.checkArgument(0L >= 0L);
        CommonUtils.checkArgument(Long.MAX_VALUE >= 0L);
        DEFAULT = TimeRange.ZERO;
    }
    
    public TimeRange(final long startUs, final long endUs) {
        CommonUtils.checkArgument(startUs >= 0L);
        CommonUtils.checkArgument(endUs >= 0L);
        this.startUs = startUs;
        this.endUs = endUs;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Only an exact TimeRange class matches; the class is final, so there are no
            // subclasses anyway.
            if (TimeRange.class == o.getClass()) {
                final TimeRange timeRange = (TimeRange)o;
                return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Each cast keeps only the low 32 bits of its long. For example, start 2 and end 5 give 2
        // × 31 + 5 = 67. Larger values fold together, but equal ranges still hash equally.
        return (int)this.startUs * 31 + (int)this.endUs;
    }
}
