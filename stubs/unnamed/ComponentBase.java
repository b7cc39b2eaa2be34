// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class ComponentBase {
    public abstract Status status();
    public abstract EventDispatcher eventDispatcher();
    public abstract AdEventBundle adEventBundle();
    public abstract AdEventSnapshot adEventSnapshot();
    public abstract AdPresenter adPresenter();
}
