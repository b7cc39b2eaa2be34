/*
 * Controller that exposes its state object, its listener and an integer state, targeting API level
 * 16.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StatefulController<T extends ControllerState> {
    T getStateObject();

    ControllerListener getListener();

    int getState();
}
