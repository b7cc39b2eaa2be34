/*
 * Captures a consent string, an fc consent value and an IAB consent bundle at construction, then
 * writes all three into the Bundle passed to accept under fixed keys.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleSetter implements ValueConsumer {
    public final String fcConsent;
    public final Bundle iabConsentInfo;
    public final String consentString;

    public ConsentBundleSetter(String consentString, String fcConsent, Bundle iabConsentInfo, ConsentMarker consentMarker) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
