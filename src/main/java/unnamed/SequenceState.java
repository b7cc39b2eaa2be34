/*
 * Holds an index with a start time. index and startTime are fixed, while position and lastTime
 * both start at startTime and are volatile, so writes from one thread are visible to reads on
 * another.
 */
package unnamed;

public final class SequenceState {
    public final int index;
    public final long startTime;
    public volatile long position;
    public volatile long lastTime;

    public SequenceState(int index, long startTime) {
        this.index = index;
        this.startTime = startTime;
        this.position = startTime;
        this.lastTime = startTime;
    }
}
