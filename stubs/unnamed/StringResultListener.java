// Stand-in for the measurement result receiver that takes one string (outside code).
package unnamed;

public interface StringResultListener {
    void onResult(String value);
}
