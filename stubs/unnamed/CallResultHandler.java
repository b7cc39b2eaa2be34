// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CallResultHandler {
    public CallResultHandler() {}
    public CallResultHandler(JsFunctionCall arg0, l51 arg1) {}
}
