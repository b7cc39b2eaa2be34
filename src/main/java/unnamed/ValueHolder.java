/*
 * An interface with a single get() that returns a value of type T.
 */
package unnamed;

public interface ValueHolder<T> {
    T get();
}
