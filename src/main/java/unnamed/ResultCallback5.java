package unnamed;

/**
 * Single-method callback that receives one result value.
 */
public interface ResultCallback5<T> {

    /**
     * @param r The returned Result
     */
    void onResult(T r);
}
