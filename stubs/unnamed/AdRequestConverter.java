// Stand-in for the Mobile Ads conversion of a request into the ad service's request parcel.
package unnamed;

import android.content.Context;

public final class AdRequestConverter {
    public static Object convert(Context context, AdRequest request) {
        return request;
    }
}
