// Stand-in for the default a persisted measurement counter is built with (outside code).
package unnamed;

public interface PreferenceDefault {
}
