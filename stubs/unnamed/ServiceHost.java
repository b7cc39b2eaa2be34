// Stand-in for the measurement upload service host (outside code): holds the app context its components use.
package unnamed;

import android.content.Context;

public class ServiceHost {
    public Context context;
}
