// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public class VideoErrorCodeAction implements ListenerCalls.Action<VideoAdListener> {
    public VideoErrorCodeAction(zzvc error) {}
    @Override
    public void call(VideoAdListener listener) {}
}
