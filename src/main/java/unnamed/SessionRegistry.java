/*
 * Holds a context, an event logger, a SessionDefaults built from the context and zzayt info, and a
 * map from string keys to ServiceContext that starts empty.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry {
   public final Context context;
   public final Map<String, ServiceContext> registry = new HashMap();
   public final EventLogger logger;
   public final SessionDefaults defaults;

   public SessionRegistry(Context context, zzayt info, EventLogger logger) {
      this.context = context;
      this.logger = logger;
      // Only SessionDefaults keeps the zzayt info; the registry has no field for it.
      this.defaults = new SessionDefaults(context, info);
   }
}
