/*
 * Deprecated generic callback that receives a ResultHolder for a value of type T.
 */
package unnamed;

@Deprecated
public interface ResultCallback2<T> {
    void onResult(ResultHolder<T> result);
}
