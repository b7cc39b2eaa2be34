/*
 * Callback that receives a finished ApiCall together with an integer code.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ApiCall<?> call, int code);
}
