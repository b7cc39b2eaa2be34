/*
 * Key built from a timestamp, a name and a sequence number. Two keys are equal only when all three
 * match, with the names compared null-safely.
 */
package unnamed;

public final class CacheKey {
  public final long timestamp;
  public final String name;
  public final int sequence;

  public CacheKey(long timestamp, String name, int sequence) {
    this.timestamp = timestamp;
    this.name = name;
    this.sequence = sequence;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other != null && other instanceof CacheKey) {
      CacheKey key = (CacheKey) other;

      // Equality compares timestamp, sequence and name.
      return key.timestamp == this.timestamp
              && key.sequence == this.sequence
              && java.util.Objects.equals(key.name, this.name);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // The hash uses only the low 32 bits of the timestamp. This stays consistent with equals, but
    // keys that differ only in name or sequence collide, as do timestamps 5 and 5 + 2^32.
    return (int) this.timestamp;
  }
}
