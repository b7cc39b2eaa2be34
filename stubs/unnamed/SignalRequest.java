// Stand-in for a Mobile Ads SDK message that is not rebuilt: a signal request's presence bits and parts.
package unnamed;

public class SignalRequest {
    public int bitField0;
    public SourceInfo sourceInfo;
    public SignalData signalData;

    public SignalData getSignalData() { return signalData; }

    public static class SignalData {
        public String signal;
    }
}
