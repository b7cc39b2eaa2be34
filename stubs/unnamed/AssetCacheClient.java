// Stand-in for a Mobile Ads SDK class that is not rebuilt: the remote asset cache service client (never connects).
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;

public class AssetCacheClient {
    public AssetCacheClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failureListener) {}

    public void connect() {}

    public void flush() {}

    public Object getService() throws DeadObjectException { return null; }
}
