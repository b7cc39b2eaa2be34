// Stand-in for the measurement feature flags (outside code): no server is read, so each holds its default.
package unnamed;

public final class FeatureFlags {
    public static final ConfigFlag<Boolean> ANALYTICS_CONSENT = ConfigFlag.createBoolean(null, "analytics_consent", true);
    public static final ConfigFlag<Boolean> CONSENT_UPDATES = ConfigFlag.createBoolean(null, "consent_updates", true);
    public static final ConfigFlag<Boolean> PAUSE_STATE_FLAG = ConfigFlag.createBoolean(null, "pause_state", false);
    public static final ConfigFlag<Long> TRIGGER_EXPIRY_MS = ConfigFlag.createLong(null, "trigger_uri_expiry_ms", 3600000L);
}
