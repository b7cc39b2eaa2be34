// Stand-in for a Mobile Ads SDK class that is not rebuilt: a map of config values by name.
package unnamed;

import java.util.Map;

public class ConfigMap {
    public ConfigMap(Map<String, Object> values) {}
}
