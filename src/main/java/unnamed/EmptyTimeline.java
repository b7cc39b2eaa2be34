/*
 * Timeline that reports zero windows and zero periods.
 */
package unnamed;

/**
 * A {@link MediaTimeline} which is empty.
 */
public final class EmptyTimeline extends MediaTimeline {
    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds, long defaultPositionProjectionUs) {
        // With a window count of 0 no index is valid, so every lookup throws
        // IndexOutOfBoundsException, whatever the arguments.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 means no period matches, for any uid.
        return -1;
    }
}
