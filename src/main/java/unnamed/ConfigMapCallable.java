/*
 * Builds a ConfigMap that holds the value read for each name in a comma-separated flag.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ConfigMapCallable implements Callable {
    public static final Callable INSTANCE = new ConfigMapCallable();

    @Override
    public final Object call() {
        HashMap<String, Object> map = new HashMap<>();
        Flag<String> namesFlag = Keys.CONFIG_NAMES;
        String names = AppComponents.instance.flags.get(namesFlag);
        // A missing or empty name list, or an SDK below the configured minimum, yields an empty
        // ConfigMap.
        if (names != null && !names.isEmpty()) {
            Flag<Integer> minSdkFlag = Keys.CONFIG_MIN_SDK;
            if (Build.VERSION.SDK_INT >= AppComponents.instance.flags.get(minSdkFlag).intValue()) {
                // The -1 limit keeps trailing empty entries, so "a,b," yields three names and the
                // last one is empty.
                for (String name : names.split(",", -1)) {
                    map.put(name, ConfigValues.read(name));
                }
            }
        }
        return new ConfigMap(map);
    }
}
