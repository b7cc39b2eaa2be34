/*
 * Called when a Firebase Remote Config task finishes. Only a successful task copies time_show_ads
 * and time_reload_ads into the application's showAdsIntervalMs and reloadAdsIntervalMs; a failed
 * one leaves both values as they were.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melmelor.videomaker.base.SlideshowApplication;

public final class RemoteConfigCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final SlideshowApplication application;

    public RemoteConfigCompleteListener(SlideshowApplication slideshowApplication, FirebaseRemoteConfig config) {
        this.application = slideshowApplication;
        this.remoteConfig = config;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.e(task, "it");
        if (task.isSuccessful()) {
            // Values are read from the config object, not from the task's Boolean result.
            this.application.showAdsIntervalMs = this.remoteConfig.getLong("time_show_ads");
            this.application.reloadAdsIntervalMs = this.remoteConfig.getLong("time_reload_ads");
        }
    }
}
