/*
 * Contract for one media period: it is prepared with a callback and reports its track groups. It
 * selects tracks over parallel arrays of readers, streams and flags. It also covers buffering,
 * discontinuities, seeking and error reporting.
 */
package unnamed;

public interface MediaPeriod extends ExpiryClock {

    @Override
    boolean isExpired(long positionUs);

    @Override
    long getElapsedTime();

    TrackGroupList getTrackGroups();

    void prepare(MediaPeriodCallback callback, long positionUs);

    long selectTracks(TrackFormatReader[] trackFormatReaders, boolean[] retainFlags, PeriodSampleStream[] streams, boolean[] resetFlags, long positionUs);

    long getBufferedPositionUs();

    void reevaluate(long positionUs);

    long readDiscontinuity();

    long seekTo(long positionUs);

    void maybeThrowError();
}
