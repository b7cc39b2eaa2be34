/*
 * Binder-capable interface that receives one string per onMessage call.
 */
package unnamed;

import android.os.IInterface;

public interface MessageCallback extends IInterface {

    void onMessage(String message);
}
