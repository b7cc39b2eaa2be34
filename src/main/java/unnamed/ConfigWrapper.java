/*
 * Wraps an AppConfig: three getters read its enabled, visible and locked flags. The base toJson
 * returns null and isSupported returns false, and both can be overridden because neither the class
 * nor they are final.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigWrapper {
    public final AppConfig config;

    public ConfigWrapper(AppConfig config) {
        this.config = config;
    }

    public boolean isEnabled() {
        return config.enabled;
    }

    public boolean isVisible() {
        return config.visible;
    }

    public boolean isLocked() {
        return config.locked;
    }

    public JSONObject toJson() {
        return null;
    }

    public boolean isSupported(){
        return false;
    }
}
