/*
 * Produces an IntentSignal asynchronously by submitting an IntentSignalTask, given this object's
 * context, to the clock source. It also offers a helper that resolves view intents.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class IntentResolverProvider implements RetryableTask<IntentSignal> {
    public final ClockSource sessionProvider;
    public final Context context;

    public IntentResolverProvider(ClockSource sessionProvider, Context context2) {
        this.sessionProvider = sessionProvider;
        this.context = context2;
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed URI and asks the package manager for a matching
     * activity with MATCH_DEFAULT_ONLY, which returns null when no activity matches.
     */
    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String str) {
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    }

    @Override
    public final Task<IntentSignal> produce() {
        return this.sessionProvider.submit(new IntentSignalTask(this));
    }
}
