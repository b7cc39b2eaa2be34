// Stand-in for ExoPlayer's BinarySearchSeeker (outside code, the older copy the FLAC seeker extends): keeps the
// search bounds it is built with; the search loop itself is not rebuilt.
package unnamed;

public abstract class BisectingSeeker {
    public final TimestampConverter timestampConverter;
    public final TimestampSeeker timestampSeeker;
    public final long durationUs;
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    /**
     * Only stores the bounds; ExoPlayer's constructor builds a seek map from them.
     */
    public BisectingSeeker(TimestampConverter timestampConverter, TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    public interface TimestampSeeker {
        SearchResult searchForTimestamp(StreamInput input, long targetTimestamp);

        void close();
    }

    public static final class SearchResult {
        public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        /**
         * ExoPlayer's result also has TYPE_NO_TIMESTAMP (-3) and a shared no-timestamp result;
         * this stub has neither.
         */
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        private SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }

        public static SearchResult overestimated(long newCeilingTimestamp, long newCeilingBytePosition) {
            return new SearchResult(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
        }

        public static SearchResult underestimated(long newFloorTimestamp, long newCeilingBytePosition) {
            return new SearchResult(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newCeilingBytePosition);
        }

        public static SearchResult targetFound(long resultBytePosition) {
            return new SearchResult(TYPE_TARGET_TIMESTAMP_FOUND, com.google.android.exoplayer2.C.TIME_UNSET, resultBytePosition);
        }
    }
}
