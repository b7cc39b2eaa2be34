// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class BaseTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() { execute(); }
}
