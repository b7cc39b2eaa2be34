// Stand-in for a Mobile Ads SDK type that is not rebuilt: the value a config provider hands out.
package unnamed;

public interface ConfigBase {
}
