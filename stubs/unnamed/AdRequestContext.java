// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public interface AdRequestContext {
    AdRequestContext copy();
    Executor getExecutor();
    AdRequestInfo getRequestInfo();
}
