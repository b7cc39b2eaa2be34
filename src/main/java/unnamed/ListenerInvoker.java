/*
 * A callback applied to one listener to deliver a single event.
 */
package unnamed;

public interface ListenerInvoker<TListener> {
    void invoke(TListener listener);
}
