// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SettableResult<T> extends AsyncResult<T> {
    public <R> R setException(RuntimeException arg0) { return null; }
}
