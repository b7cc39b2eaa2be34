/*
 * Runnable that holds two strings, a payload and a timestamp. When run, it hands them unchanged to
 * owner.record, so the record call happens on whichever thread runs this task.
 */
package unnamed;

public final class DelayedStringPost implements Runnable
{
    public final EventRecorder owner;
    public final String first;
    public final String second;
    public final Object payload;
    public final long timestamp;
    
    public DelayedStringPost(final EventRecorder owner, final String first, final String second, final Object payload, final long timestamp) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        this.owner.record(this.first, this.second, this.payload, this.timestamp);
    }
}
