// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class MonitorPlaybackListenersFactory implements ValueHolder<Set<ListenerWrapper<PlaybackListener>>> {
    public MonitorPlaybackListenersFactory(AdWebHost arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<PlaybackListener>> get() { return null; }
}
