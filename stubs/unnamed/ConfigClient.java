// Stand-in for the Mobile Ads config client (outside code): only what the ad internals call.
package unnamed;

import android.content.Context;

public class ConfigClient {
    public Task load(Context context) { return null; }
}
