package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractDelegatingPair<K, V>
    implements Pair<K, V> {
  @Override
  public boolean equals(@NullableDecl Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof Pair<?, ?>) {
      Pair<?, ?> entry = (Pair<?, ?>) obj;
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
