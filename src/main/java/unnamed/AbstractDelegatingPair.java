/*
 * Gives Multimap implementations equality, hashing and a string form taken from a delegate: equals
 * compares the getDelegate() results of both sides, while hashCode and toString cast this to
 * DelegatingPair and use its delegate field.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractDelegatingPair<K, V>
    implements Multimap<K, V> {
  @Override
  public boolean equals(@NullableDecl Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof Multimap<?, ?>) {
      Multimap<?, ?> entry = (Multimap<?, ?>) obj;
      return getDelegate().equals(entry.getDelegate());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return ((DelegatingPair) this).delegate.hashCode();
  }

  @Override
  public String toString() {
    return ((DelegatingPair) this).delegate.toString();
  }
}
