// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class RemoteObjectCreator {
    public RemoteObjectCreator() {}
    public RemoteObjectCreator(String arg0) {}
    public Object asInterface(IBinder arg0) { return null; }
}
