// Stand-in for a Mobile Ads SDK class that is not rebuilt: settings of one package over the defaults.
package unnamed;

public class ServiceSettings extends AdSettings {
    public ServiceSettings(AdSettings defaults, SettingsBuilder builder) {}
}
