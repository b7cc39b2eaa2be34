/*
 * Invoker that casts the listener it is given to AdEventTarget and passes it the payload fixed at
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

public final class ConsumerDispatch implements ListenerInvoker {
    public final zzasu payload;

    public ConsumerDispatch(zzasu payload) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object o) {
        ((AdEventTarget)o).onEvent(payload);
    }
}
