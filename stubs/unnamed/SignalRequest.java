// Stand-in for a Mobile Ads SDK message that is not rebuilt: a signal request's presence bits and parts.
package unnamed;

public class SignalRequest {
    public SignalRequest(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {}
    public int bitField0;
    public SourceInfo sourceInfo;
    public SignalData signalData;

    public SignalData getSignalData() { return signalData; }

    public static class SignalData {
        public String signal;
    }
}
