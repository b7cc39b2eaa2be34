// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzvr;

public class SinkInfoAction implements ListenerCalls.Action<InfoSink> {
    public SinkInfoAction(zzvr info) {}
    @Override
    public void call(InfoSink listener) {}
}
