/*
 * Holds two boolean ads flags that gate click and impression attestation; both default to false.
 */
package unnamed;

public final class AttestationFlags {
    public static AdsFlag<Boolean> clickAttestationEnabled = AdsFlag.ofBoolean("gads:gma_attestation:click:enable", false);
    public static AdsFlag<Boolean> impressionAttestationEnabled = AdsFlag.ofBoolean("gads:gma_attestation:impression:enable", false);
}
