// Stand-in for a Mobile Ads SDK class that is not rebuilt: the default repository source (none here).
package unnamed;

public class RepositoryFactory {
    public static Object getDefault() { return null; }
}
