// Stand-in for Volley's response holder types (outside code): the cache entry a result carries.
package unnamed;

public final class Results {
    public static final class Config {
    }
}
