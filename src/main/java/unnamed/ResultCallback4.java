/*
 * Binder interface whose single callback delivers an AdServiceInterface result.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void notifyResult(AdServiceInterface adServiceInterface);

}
