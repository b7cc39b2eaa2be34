// Stand-in for a Mobile Ads SDK enum that is not rebuilt: where a signal comes from (numbers not rebuilt).
package unnamed;

public enum SignalsEntry {
    ENUM_SIGNAL_SOURCE_ADSHIELD,
    ENUM_SIGNAL_SOURCE_GASS,
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;

    public static SignalsEntry forNumber(int number) {
        return null;
    }
}
