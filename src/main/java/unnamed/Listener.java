/*
 * Single-method callback that receives a BaseWrapper through onChanged.
 */
package unnamed;

public interface Listener {
    void onChanged(BaseWrapper baseWrapper);
}
