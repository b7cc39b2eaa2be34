/*
 * Single-method check that reports whether something is available.
 */
package unnamed;

public interface BooleanCheck {
    public boolean isAvailable();
}
