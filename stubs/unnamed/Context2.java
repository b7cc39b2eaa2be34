// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Context2 {
    public <R> R findMethod(String arg0, String arg1) { return null; }
    public LatencyReporter latencyReporter;
    public android.content.Context context;
    public Object a;
    public SignalSettings settings;
    public Object value;
    public ClassLoader classLoader;
    public byte[] key;
    public java.util.concurrent.ExecutorService executor;
    public Decoder decoder;
    public boolean adShieldEnabled;
    public java.util.concurrent.Future<?> signalFuture;
    public AdSignals signals;
}
