// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;

public interface AdEventHandler<T> {
    default void onEvent(T arg0, Map<String, String> arg1) {  }
}
