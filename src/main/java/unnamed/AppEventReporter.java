/*
 * Records the latest app event as a trigger. logEvent encodes the event name and bundle into a URI
 * string and stores it in preferences with a timestamp. hasPendingTrigger and isUploadDue read
 * that timestamp back to decide whether a trigger exists and whether it has aged past a configured
 * expiry.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class AppEventReporter {
    public final ComponentContext component;

    public AppEventReporter(ComponentContext componentContext) {
        this.component = componentContext;
    }

    public final void logEvent(String str, Bundle bundle) {
        String encoded;
        this.component.getScheduler().checkOnWorkerThread();
        if (!this.component.isRestricted()) {
            // A null or empty bundle leaves encoded null, so the stored trigger and timestamp are
            // left untouched.
            if (bundle == null || bundle.isEmpty()) {
                encoded = null;
            } else {
                if (str == null || str.isEmpty()) {
                    // Example: a null name with bundle {a: "1"} gives the path "auto" and the URI
                    // string "auto?a=1".
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                encoded = builder.build().toString();
            }
            if (!TextUtils.isEmpty(encoded)) {
                this.component.getPreferences().triggerUri.setValue(encoded);
                this.component.getPreferences().triggerTimestamp.setValue(this.component.clock.now());
            }
        }
    }

    public final boolean isUploadDue() {
        if (!hasPendingTrigger()) {
            return false;
        }
        // Due only when a trigger exists and strictly more than TRIGGER_EXPIRY_MS have passed
        // since it was stored.
        return this.component.clock.now() - this.component.getPreferences().triggerTimestamp.getValue() > this.component.config.getLong(null, FeatureFlags.TRIGGER_EXPIRY_MS);
    }

    public final boolean hasPendingTrigger() {
        return this.component.getPreferences().triggerTimestamp.getValue() > 0;
    }
}
