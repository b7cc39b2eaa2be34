// Stand-in for a Mobile Ads SDK class that is not rebuilt: a config value one provider hands out.
package unnamed;

public class ConfigHolder {
}
