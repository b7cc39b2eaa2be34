// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class CookieSetFactory implements ValueHolder<Set<ListenerWrapper<CookieListener>>> {
    public CookieSetFactory(AdScope arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<CookieListener>> get() { return null; }
}
