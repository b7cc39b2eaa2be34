// Stand-in for a Mobile Ads SDK class that is not rebuilt: the loader a request component gives (never loads).
package unnamed;

public class AdLoader {
    public <R> R prepare(Object arg0) { return null; }
    public <R> R load(Object arg0) { return null; }
}
