/*
 * Immutable record of a named value with a tag, a key and a timestamp. The constructor checks name
 * and key with checkNotEmpty and the value with checkNotNull; the tag is not checked.
 */
package unnamed;

public final class TimedValue {
    public final String name;
    public final String tag;
    public final String key;
    public final long timestamp;
    public final Object value;

    public TimedValue(String name, String tag, String key, long timestamp, Object obj) {
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(key);
        Checks.checkNotNull(obj);
        this.name = name;
        this.tag = tag;
        this.key = key;
        this.timestamp = timestamp;
        this.value = obj;
    }
}
