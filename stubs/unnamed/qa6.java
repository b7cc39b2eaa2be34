// Stand-in for kotlinx-coroutines' internal ThreadState (outside code): the saved values of a context's thread-context elements.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class qa6 {
    public final Object[] a;
    public int b;
    public final CoroutineContext c;

    public qa6(CoroutineContext context, int n) {
        this.c = context;
        this.a = new Object[n];
    }
}
