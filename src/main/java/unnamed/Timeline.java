package unnamed;

import android.util.Pair;

/**
 * A representation of the structure of media. A timeline consists of
 * {@link Window windows} and {@link Period periods}; a window spans one or more periods.
 */
public abstract class Timeline {

    /**
     * Has no windows or periods. Every index lookup throws IndexOutOfBoundsException and every uid
     * lookup returns -1.
     */
    public static final Timeline EMPTY =
            new Timeline() {

                @Override
                public int getWindowCount() {
                    return 0;
                }

                @Override
                public Window getWindow(
                        int windowIndex, Window window, long defaultPositionProjectionUs) {
                    throw new IndexOutOfBoundsException();
                }

                @Override
                public int getPeriodCount() {
                    return 0;
                }

                @Override
                public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                    throw new IndexOutOfBoundsException();
                }

                @Override
                public int getIndexOfPeriod(Object uid) {
                    return -1;
                }

                @Override
                public Object getUidOfPeriod(int periodIndex) {
                    throw new IndexOutOfBoundsException();
                }
            };

    /** Represents a window in a {@link Timeline}. */
    public static final class Window {

        /**
         * Shared marker object kept as uid until a real one is set.
         */
        public static final Object PLACEHOLDER_UID = new Object();

        /**
         * Default uid used for the window.
         */
        public Object uid = PLACEHOLDER_UID;

        /**
         * A tag for the window.
         */
        public Object tag;

        /**
         * The manifest of the window.
         */
        public Object manifest;

        /**
         * The index of the first period that belongs to this window.
         */
        public int firstPeriodIndex;

        /**
         * The index of the last period that belongs to this window.
         */
        public int lastPeriodIndex;

        /**
         * The position of the start of this window relative to the start of the first period belonging
         * to it, in microseconds.
         */
        public long positionInFirstPeriodUs;

        /**
         * The duration of this window in microseconds.
         */
        public long durationUs;

        /**
         * The default position relative to the start of the window at which to begin playback, in
         * microseconds, or unset if not yet known.
         */
        public long defaultPositionUs;

        /**
         * Whether the window is dynamic.
         */
        public boolean isDynamic;

        /**
         * Whether it's possible to seek within the window.
         */
        public boolean isSeekable;

        /**
         * Returns the duration of the window in milliseconds.
         */
        public long getDurationMs() {
            return TimeUtil.usToMs(durationUs);
        }

    }

    /** Returns the number of windows in the timeline. */
    public abstract int getWindowCount();

    /**
     * Returns the index of the window after the window at index {@code windowIndex}. Repeat mode 0
     * returns -1 after the last window, 1 returns the same window and 2 wraps around to the first
     * window.
     *
     * @param windowIndex Index of a window in the timeline.
     * @param repeatMode The repeat mode.
     * @param shuffleModeEnabled Whether shuffling is enabled.
     * @return The index of the next window, or -1 if there is none.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Example with 3 windows: from window 2, mode 0 gives -1, mode 1 gives 2 and mode 2 gives
        // 0; from window 1, modes 0 and 2 both give 2. Any other mode throws
        // IllegalStateException.
        switch (repeatMode) {
            case 0:
                return windowIndex == getLastWindowIndex() ? -1 : windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                return windowIndex == getLastWindowIndex() ? getFirstWindowIndex() : windowIndex + 1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * -1 stands for no window on an empty timeline, matching the -1 results elsewhere.
     */
    public int getFirstWindowIndex() {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex() {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Populates a {@link Window} with data for the window at the specified index.
     *
     * @param windowIndex The index of the window.
     * @param window The {@link Window} to populate. Must not be null.
     * @return The populated {@link Window}, for convenience.
     */
    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, /* defaultPositionProjectionUs= */ 0);
    }

    /**
     * Populates a {@link Window} with data for the window at the specified index.
     *
     * @param windowIndex The index of the window.
     * @param window The {@link Window} to populate. Must not be null.
     * @param defaultPositionProjectionUs A duration to project the default position, in microseconds,
     *     or zero to not project the default position.
     * @return The populated {@link Window}, for convenience.
     */
    public abstract Window getWindow(
            int windowIndex, Window window, long defaultPositionProjectionUs);

    /** Returns the number of periods in the timeline. */
    public abstract int getPeriodCount();

    /**
     * Returns the next period index to be played after the period at index {@code periodIndex}.
     *
     * @param periodIndex Index of a period in the timeline.
     * @param period A {@link Period} to be used internally. Must not be null.
     * @param window A {@link Window} to be used internally. Must not be null.
     * @param repeatMode A repeat mode.
     * @param shuffleModeEnabled Whether shuffling is enabled.
     * @return The index of the next period, or -1 if {@code periodIndex} is the
     *     last period in the timeline.
     */
    public final int getNextPeriodIndex(
            int periodIndex,
            Period period,
            Window window,
            int repeatMode,
            boolean shuffleModeEnabled) {
        // Only the last period of a window can move to another window; any other period is
        // followed by the next index. Example: window 0 holds periods 0-1 and window 1 holds
        // periods 2-4. From period 1 the result is 2. From period 4, mode 0 gives -1, mode 1 gives
        // 2 and mode 2 gives 0.
        int windowIndex = getPeriod(periodIndex, period).windowIndex;
        if (getWindow(windowIndex, window).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /** Holds information about a period in a {@link Timeline}. */
    public static final class Period {
        /**
         * A unique identifier for the period.
         */
        public Object uid;

        /**
         * The index of the window to which this period belongs.
         */
        public int windowIndex;

        /**
         * The duration of the period in microseconds.
         */
        public long durationUs;

        /**
         * The position of the start of this period relative to the start of the window to which it
         * belongs.
         */
        public long positionInWindowUs;

        public AdPlaybackInfo adPlaybackState = AdPlaybackInfo.NONE;

        /**
         * Returns the index of the last ad group at or before {@code positionUs} that still has ads
         * to play, or -1 if there is no such ad group.
         */
        public int getAdGroupIndexForPositionUs(long positionUs) {
            // Scans from the last group backwards and stops at the first group whose time the
            // position is not before. Example: groups at 0 and 10,000,000 with position 5,000,000
            // skip group 1 and stop at group 0. A position of Long.MIN_VALUE stops at the last
            // group at once.
            AdPlaybackInfo state = adPlaybackState;
            int index;
            for (index = state.adGroupTimesUs.length - 1; index >= 0; index--) {
                boolean isBeforeAdGroup = false;
                if (positionUs != Long.MIN_VALUE) {
                    long adGroupTimeUs = state.adGroupTimesUs[index];
                    if (adGroupTimeUs == Long.MIN_VALUE) {
                        long contentDurationUs = state.contentDurationUs;
                        // A group time of Long.MIN_VALUE counts as lying at the end of the
                        // content. The position is before it unless the content duration is set
                        // and the position has reached it; -9223372036854775807L is the unset
                        // value.
                        if (contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs) {
                            isBeforeAdGroup = true;
                        }
                    } else if (positionUs < adGroupTimeUs) {
                        isBeforeAdGroup = true;
                    }
                }
                if (!isBeforeAdGroup) {
                    break;
                }
            }
            // There is no fallback to an earlier group: if the group found has nothing left to
            // play, the result is -1.
            return index < 0 || !state.adGroups[index].hasUnplayedAds() ? -1 : index;
        }

        /**
         * Returns the index of the next ad group after {@code positionUs} that should be played. Returns
         * -1 if there is no such ad group.
         *
         * @param positionUs The period position after which to find an ad group, in microseconds,
         *     relative to the start of the period.
         */
        public int getAdGroupIndexAfterPositionUs(long positionUs) {
            AdPlaybackInfo state = adPlaybackState;
            long periodDurationUs = durationUs;
            int index = -1;
            // No group follows a position of Long.MIN_VALUE, nor a position at or past a set
            // period duration.
            if (positionUs != Long.MIN_VALUE
                    && (periodDurationUs == -9223372036854775807L || positionUs < periodDurationUs)) {
                int groupIndex = 0;
                // Skips groups at or before the position and groups with nothing left to play. It
                // stops at a Long.MIN_VALUE time, and that group is returned even when fully
                // played. Example: groups at 0, 5,000,000 and Long.MIN_VALUE with position
                // 5,000,000 return 2.
                while (groupIndex < state.adGroupTimesUs.length
                        && state.adGroupTimesUs[groupIndex] != Long.MIN_VALUE
                        && (positionUs >= state.adGroupTimesUs[groupIndex]
                                || !state.adGroups[groupIndex].hasUnplayedAds())) {
                    groupIndex++;
                }
                if (groupIndex < state.adGroupTimesUs.length) {
                    index = groupIndex;
                }
            }
            return index;
        }

        /**
         * Returns the time of the ad group with index {@code adGroupIndex}, in microseconds.
         *
         * @param adGroupIndex The ad group index.
         */
        public long getAdGroupTimeUs(int adGroupIndex) {
            // adGroupIndex must be a valid index into adGroupTimesUs, or the array access throws.
            return adPlaybackState.adGroupTimesUs[adGroupIndex];
        }

        /**
         * Returns the index of the next ad in the ad group with index {@code adGroupIndex} that should
         * be played.
         */
        public int getNextAdIndexToPlay(int adGroupIndex) {
            return adPlaybackState.adGroups[adGroupIndex].getNextAdIndexToPlay(-1);
        }

        /**
         * Returns whether the specified ad is available.
         *
         * @param adGroupIndex The ad group index.
         * @param adIndexInAdGroup The ad index in the ad group.
         */
        public boolean isAdAvailable(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackInfo.AdGroup adGroup = adPlaybackState.adGroups[adGroupIndex];
            // A count of -1 marks an unknown ad count, and such ads are never available; a state
            // of 0 is also treated as not available.
            return adGroup.count != -1 && adGroup.states[adIndexInAdGroup] != 0;
        }

        /**
         * Returns the duration of the ad with index {@code adIndexInAdGroup} in the ad group with index
         * {@code adGroupIndex}, in microseconds, or unset if the ad count is not known.
         *
         * @param adGroupIndex The ad group index.
         * @param adIndexInAdGroup The ad index in the ad group.
         */
        public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackInfo.AdGroup adGroup = adPlaybackState.adGroups[adGroupIndex];
            // With an unknown count (-1), the unset value is returned without reading durationsUs.
            return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
        }

    }

    /**
     * Returns the index of the period identified by its unique {@code uid}, or -1 if
     * the period is not in the timeline.
     *
     * @param uid A unique identifier for a period.
     */
    public abstract int getIndexOfPeriod(Object uid);

    /**
     * Populates a {@link Period} with data for the period at the specified index, without setting
     * its ids.
     *
     * @param periodIndex The index of the period.
     * @param period The {@link Period} to populate. Must not be null.
     * @return The populated {@link Period}, for convenience.
     */
    public final Period getPeriod(int periodIndex, Period period) {
        return getPeriod(periodIndex, period, /* setIds= */ false);
    }

    /**
     * Populates a {@link Period} with data for the period at the specified index.
     *
     * @param periodIndex The index of the period.
     * @param period The {@link Period} to populate. Must not be null.
     * @param setIds Whether the ids of the period should be populated.
     * @return The populated {@link Period}, for convenience.
     */
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    /**
     * Returns the unique identifier of the period at the given index.
     *
     * @param periodIndex The index of the period.
     */
    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * Populates a {@link Period} with data for the period with the specified unique identifier.
     *
     * @param periodUid A unique identifier for the period.
     * @param period The {@link Period} to populate. Must not be null.
     * @return The populated {@link Period}, for convenience.
     */
    public Period getPeriodByUid(Object periodUid, Period period) {
        // An unknown uid gives index -1, which is passed to getPeriod unchanged.
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    /**
     * Returns the period uid and the position within that period for the given position in the
     * window with index {@code windowIndex}.
     *
     * @param window A {@link Window} that may be overwritten.
     * @param period A {@link Period} that may be overwritten.
     * @param windowIndex An index within the window.
     * @param windowPositionUs A position within the window, in microseconds.
     * @return The corresponding period uid and position within the period, in microseconds.
     */
    public final Pair<Object, Long> getPeriodPosition(
            Window window, Period period, int windowIndex, long windowPositionUs) {
        // getPeriodPositionUs returns null only for an unset position whose window default is also
        // unset.
        Pair<Object, Long> position = getPeriodPositionUs(
                window, period, windowIndex, windowPositionUs, 0);
        Logger.checkNotNull(position);
        return position;
    }

    /**
     * Returns the period uid and the position within that period for the given position in the
     * window with index {@code windowIndex}, with the default position projected by
     * {@code defaultPositionProjectionUs}.
     *
     * @param window A {@link Window} that may be overwritten.
     * @param period A {@link Period} that may be overwritten.
     * @param windowIndex An index within the window.
     * @param windowPositionUs A position within the window, in microseconds, or unset to use the
     *     window's default position.
     * @param defaultPositionProjectionUs A duration to offset the default position, in
     *     microseconds, or zero to not offset it.
     * @return The corresponding period uid and position within the period, in microseconds, or null
     *     if no position is given and the window's default position is not known.
     */
    public final Pair<Object, Long> getPeriodPositionUs(
            Window window,
            Period period,
            int windowIndex,
            long windowPositionUs,
            long defaultPositionProjectionUs) {
        Logger.checkIndex(windowIndex, 0, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // An unset position falls back to the window default; if that is also unset, the result is
        // null.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        // Turns the window position into a position in the first period, then takes off whole
        // period durations. Example: positionInFirstPeriodUs 2,000,000 plus window position
        // 7,000,000 gives 9,000,000 in period 0. That is past its 5,000,000 duration, so the
        // result is 4,000,000 into period 1.
        long periodPositionInWindowUs = window.positionInFirstPeriodUs + windowPositionUs;
        // setIds is true so that period.uid is filled for the returned pair.
        long periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        // Stops at an unset duration or at the window's last period, so a position past the window
        // end stays in the last period, beyond its duration.
        while (periodDurationUs != -9223372036854775807L
                && periodPositionInWindowUs >= periodDurationUs
                && periodIndex < window.lastPeriodIndex) {
            periodPositionInWindowUs -= periodDurationUs;
            periodDurationUs = getPeriod(++periodIndex, period, true).durationUs;
        }
        Object periodUid = period.uid;
        Logger.checkNotNull(periodUid);
        return Pair.create(periodUid, periodPositionInWindowUs);
    }

    /** Returns whether the timeline is empty. */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

}
