/*
 * Holds a fixed-size array of queue items, head and tail positions and a callback; the constructor
 * sizes the array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhs;

public final class ItemQueue {
    public final QueueItem[] items;
    public int head;
    public int tail;
    public zzhs callback;


    public ItemQueue(final int queueSize) {
        items = new QueueItem[queueSize];
        tail = 0;
    }

}
