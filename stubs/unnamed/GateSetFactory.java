// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class GateSetFactory implements ValueHolder<Set<ListenerWrapper<GateListener>>> {
    public GateSetFactory(AdScope arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<GateListener>> get() { return null; }
}
