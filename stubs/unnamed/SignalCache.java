// Stand-in for a Mobile Ads SDK class that is not rebuilt: one value holder per key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class SignalCache<T> {
    public final ConcurrentHashMap<String, AtomicReference<T>> holders = new ConcurrentHashMap<>();

    public AtomicReference<T> forKey(String key) {
        return holders.computeIfAbsent(key, k -> new AtomicReference<>());
    }
}
