/*
 * Per-track mutable state for a SampleSink. It holds the current format and defaults, the stream,
 * sample and track indexes, and a FragmentState.
 */
package unnamed;

public final class TrackState {
    public final SampleSink playerOwner;
    public TrackDescriptor format;
    public SampleDefaults formatHolder;
    public final FragmentState formatState = new FragmentState();
    public int sampleIndex;
    public QueueItem sampleStream;
    public SampleBuffer sampleQueue;
    public int streamIndex;
    public int trackIndex;

    public TrackState(SampleSink sampleSink) {
        this.playerOwner = sampleSink;
    }

    public final void reset() {
        // Clears the fragment state fields and the indexes and drops the sample queue and stream.
        // format, formatHolder and playerOwner are kept.
        FragmentState state = this.formatState;
        state.count = 0;
        state.timestamp = 0;
        state.flagged = false;
        state.marked = false;
        state.payload = null;
        this.streamIndex = 0;
        this.sampleIndex = 0;
        this.trackIndex = 0;
        this.sampleQueue = null;
        this.sampleStream = null;
    }

    public final void setStreamFormat(TrackDescriptor descriptor, SampleDefaults defaults) {
        this.format = descriptor;
        // With non-null defaults, the defaults are stored, the descriptor's mediaFormat is applied
        // to the SampleSink, and all per-fragment state is reset. format is assigned before this
        // check.
        if (defaults != null) {
            this.formatHolder = defaults;
            this.playerOwner.applyFormat(descriptor.mediaFormat);
            reset();
            return;
        }
        throw null;
    }
}
