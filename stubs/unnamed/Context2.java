// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Context2 {
    public <R> R findMethod(String arg0, String arg1) { return null; }
    public LatencyReporter latencyReporter;
    public Object context;
    public Object a;
    public Object settings;
    public Object value;
    public Object classLoader;
    public byte[] key;
    public Object executor;
    public Object decoder;
    public Object adShieldEnabled;
    public Object signalFuture;
    public AdSignals signals;
}
