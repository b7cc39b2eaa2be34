// Stand-in for a Mobile Ads SDK class that is not rebuilt: one ad pool's statistics.
package unnamed;

public class PoolStats implements Cloneable {
    public boolean filled;
    public int count;

    @Override
    public PoolStats clone() {
        try {
            return (PoolStats) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
