// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class EvaluateScriptTask implements Runnable {
    public EvaluateScriptTask(AdWebViewHandler arg0, String arg1) {}
    public void run() {  }
}
