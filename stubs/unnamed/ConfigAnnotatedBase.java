// Stand-in for a Mobile Ads SDK class that is not rebuilt: the base of annotated config entries.
package unnamed;

public abstract class ConfigAnnotatedBase {
}
