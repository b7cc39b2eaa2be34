// Stand-in for a Mobile Ads SDK class that is not rebuilt: a module argument no caller reads.
package unnamed;

public class ComponentModule {
}
