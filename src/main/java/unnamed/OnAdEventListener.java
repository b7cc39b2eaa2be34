/*
 * A Binder interface with two callbacks: one carries a string message and one signals that
 * something closed.
 */
package unnamed;

import android.os.IInterface;

public interface OnAdEventListener extends IInterface {
    void onMessage(String s);

    void onClosed();
}
