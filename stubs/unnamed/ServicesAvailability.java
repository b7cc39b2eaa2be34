// Hands on to Play services' GoogleApiAvailabilityLight under the name the measurement fragments call.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
