// Stand-in for the measurement consent rollout flag (outside code): no server is read, so it holds its default.
package unnamed;

public final class ConsentRollout {
    public static final ConfigFlag<Boolean> FLAG = ConfigFlag.createBoolean(null, "consent_rollout", true);

    public static boolean enabled() {
        return FLAG.get();
    }
}
