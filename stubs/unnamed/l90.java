// Stand-in for the Mobile Ads ad listener: its callbacks do nothing unless overridden.
package unnamed;

public abstract class l90 {
    public void onAdClosed() {
    }

    public void p() {
    }

    public void t(u90 error) {
    }
}
