/*
 * Reads a measurement config flag from the flag source for the measurement package and exposes it
 * through isEnabled. The flag defaults to false.
 */
package unnamed;

public final class InternalLimitsFlag implements InternalLimitsFlags {
    public static final ConfigFlag<Boolean> FLAG = ConfigFlag.createBoolean(new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")), "measurement.validation.internal_limits_internal_event_params", false);
    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
