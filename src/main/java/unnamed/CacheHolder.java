/*
 * Builds a single cache loader from the context, the zzayt value and a name. It passes two static
 * registrars that every instance shares: one for the success route and one for the failure route.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CacheHolder {
    public final CacheLoader loader;

    public static final Registrar<JsBridge> successCallback = new LogRouteConfigurer();

    public static final Registrar<JsBridge> failureCallback = new FailureRouteConfigurer();

    public CacheHolder(Context context, zzayt info, String name) {
        this.loader = new CacheLoader(context, info, name, successCallback, failureCallback);
    }
}
