// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface ClearcutService {
    void logEventWithDetails(WrappedObject arg0, String arg1, String arg2);
    void logEvent(WrappedObject arg0, String arg1);
    void sendBytes(byte[] arg0);
    void setLogSource(int arg0);
    void flush();
    void sendCounter(int arg0);
    void setIntArray(int[] arg0);
}
