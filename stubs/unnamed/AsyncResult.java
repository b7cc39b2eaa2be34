// Stand-in for a Mobile Ads SDK future type that is not rebuilt: only what the ad internals use.
package unnamed;

public class AsyncResult<T> extends Task<T> {
}
