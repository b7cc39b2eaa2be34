/*
 * Holds a connected flag that is false unless assigned. The constructor only looks up the Wi-Fi
 * system service through the application context.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiHelper {

    public boolean connected;

    public WifiHelper(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    }

}
