// Stand-in for the futures callback of the Mobile Ads SDK's bundled futures library: told of a future's value or its failure.
package unnamed;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
