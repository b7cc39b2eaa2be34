/*
 * Final BaseViewModel subclass that adds no members of its own.
 */
package unnamed;

public final class BasePlaceholder extends BaseViewModel {
}
