/*
 * Binder interface for a callback that receives a list of ad units.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzaiv;

import java.util.List;

public interface AdsListListener extends IInterface {
    void onAdUnitsReceived(List<zzaiv> list);
}
