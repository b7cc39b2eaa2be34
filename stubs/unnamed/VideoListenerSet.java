// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class VideoListenerSet {
    public VideoListenerSet() {}
    public VideoListenerSet(Set arg0) {}
}
