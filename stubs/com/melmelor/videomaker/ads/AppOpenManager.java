// Stand-in for the app-open ad manager: the ad service is not rebuilt, so no app-open ad loads.
package com.melmelor.videomaker.ads;

import android.app.Application;

public final class AppOpenManager {
    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }
}
