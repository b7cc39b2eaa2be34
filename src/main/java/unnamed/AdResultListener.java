/*
 * Callback that receives an integer result together with the source it came from.
 */
package unnamed;

public interface AdResultListener {
    void onResult(ResultSource source, int result);
}
