/*
 * A binder callback that receives an ad binder interface and a string.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback6 extends IInterface {
    void onResult(AdBinderInterface adBinderInterface, String str);
}
