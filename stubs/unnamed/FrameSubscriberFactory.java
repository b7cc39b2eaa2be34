// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class FrameSubscriberFactory implements ValueHolder<Set<ListenerWrapper<FrameSubscriber>>> {
    public FrameSubscriberFactory(ValueHolder arg0) {}
    public Set<ListenerWrapper<FrameSubscriber>> get() { return null; }
}
