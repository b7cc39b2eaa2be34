// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class SignalListenerSetFactory implements ValueHolder<Set<ListenerWrapper<SignalListener>>> {
    public SignalListenerSetFactory(AdScope arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<SignalListener>> get() { return null; }
}
