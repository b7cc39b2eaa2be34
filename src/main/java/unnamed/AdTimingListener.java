package unnamed;

import com.melmelor.videomaker.base.SlideshowApplication;

public final class AdTimingListener<TResult> implements CompletionListener<Boolean> {
    public final RemoteConfig remoteConfig;
    public final SlideshowApplication application;

    public AdTimingListener(SlideshowApplication slideshowApplication, RemoteConfig config) {
        this.application = slideshowApplication;
        this.remoteConfig = config;
    }

    @Override
    public final void onComplete(PendingTask<Boolean> task) {
        Intrinsics.e(task, "it");
        if (task.isSuccessful()) {
            this.application.showAdsIntervalMs = this.remoteConfig.getLong("time_show_ads");
            this.application.reloadAdsIntervalMs = this.remoteConfig.getLong("time_reload_ads");
        }
    }
}
