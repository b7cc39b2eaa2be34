// Stand-in for datatransport's generated runtime component (outside code): the runtime and event store providers.
package unnamed;

import android.content.Context;

/**
 * The context is ignored and both providers stay null, whereas datatransport's generated component
 * builds them from that context.
 */
public class RuntimeComponent extends CloseableHolder {
    public Provider<ComponentHolder2> runtimeProvider;
    public Provider<Cache> cache;

    public RuntimeComponent(Context context, Object unused) {
    }
}
