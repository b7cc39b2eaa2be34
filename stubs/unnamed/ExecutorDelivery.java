// Stand-in for Volley's ExecutorDelivery (outside code, embedded in the ad SDK): keeps the handler responses would be posted to.
package unnamed;

import android.os.Handler;

public class ExecutorDelivery {
    public final Handler handler;

    /**
     * Only keeps the handler, while Volley's class builds an executor that posts responses to it.
     */
    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }
}
