// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Parcel;

public class ParcelHelper {
    public static boolean readBoolean(Parcel arg0) { return arg0.readInt() != 0; }
}
