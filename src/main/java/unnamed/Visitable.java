/*
 * Contract for objects that accept another Visitable through a single accept call.
 */
package unnamed;

public interface Visitable {
    void accept(Visitable other);
}
