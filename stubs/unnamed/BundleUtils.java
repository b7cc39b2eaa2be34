// Stand-in for the measurement conversion of conditional user properties to bundles (outside code).
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzz;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static ArrayList<Bundle> toBundleList(List<zzz> properties) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (properties != null) {
            for (zzz property : properties) {
                bundles.add(new Bundle(property.values));
            }
        }
        return bundles;
    }
}
