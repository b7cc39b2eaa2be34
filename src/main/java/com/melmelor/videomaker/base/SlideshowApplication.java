/*
 * Registers itself as a static instance, then at startup runs the Mobile Ads settings steps, mutes
 * app audio and sets volume to 0, seeds Firebase Remote Config defaults and starts a fetch, and
 * loads the first interstitial. The interstitial is created lazily and shared with BaseActivity,
 * which reads and writes lastAdShownTime, lastAdLoadTime and adCloseListener here to throttle
 * showings. Static access through Companion works only after onCreate has assigned it.
 */
package com.melmelor.videomaker.base;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.internal.ads.zzaak;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.melmelor.videomaker.ads.AppOpenManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRequest;
import unnamed.AppPreferences;
import unnamed.FirebaseRemoteConfig;
import unnamed.InterstitialAd;
import unnamed.InterstitialListener;
import unnamed.Intrinsics;
import unnamed.RemoteConfigCompleteListener;
import unnamed.Tasks;
import unnamed.av0;
import unnamed.b74;
import unnamed.c74;
import unnamed.ch5;
import unnamed.d74;
import unnamed.dg5;
import unnamed.fg5;
import unnamed.gg5;
import unnamed.gv0;
import unnamed.hg5;
import unnamed.jj0;
import unnamed.kk0;
import unnamed.m44;
import unnamed.ng5;
import unnamed.q55;
import unnamed.qg5;
import unnamed.rc;
import unnamed.t54;
import unnamed.vk0;
import unnamed.xg5;
import unnamed.y90;

public final class SlideshowApplication extends Application {
    /**
     * Null until onCreate runs; BaseActivity null-checks it before each use.
     */
    public static SlideshowApplication Companion;
    public AppOpenManager appOpenManager;
    /**
     * Set by BaseActivity.showInterstitial just before an interstitial is shown. This class only
     * holds it.
     */
    public AdCloseListener adCloseListener;
    /**
     * Epoch milliseconds of the last showing. It starts at 0, so the first interval check passes.
     */
    public long lastAdShownTime;
    /**
     * Updated only by BaseActivity's reload path; the startup load in onCreate does not set it.
     */
    public long lastAdLoadTime;
    public final Lazy adManager;
    public long showAdsIntervalMs;
    public long reloadAdsIntervalMs;

    public SlideshowApplication() {
        // Creates the interstitial ad lazily on first use
        final class AdManagerInitializer extends Lambda<InterstitialAd> implements Function0<InterstitialAd> {
            @Override
            public InterstitialAd invoke() {
                return new InterstitialAd(SlideshowApplication.this);
            }

            public AdManagerInitializer() {
                super(0);
            }
        }
        // Tasks.B0 wraps the initializer in the Lazy that getAdManager reads.
        adManager = Tasks.B0(new AdManagerInitializer());
        showAdsIntervalMs = 60000L;
        reloadAdsIntervalMs = 60000L;
    }

    public final InterstitialAd getAdManager() {
        return (InterstitialAd) this.adManager.getValue();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * Needs onCreate to have set Companion first.
     */
    public static final Context getAppContext() {
        Application slideshowApplication = Companion;
        Intrinsics.c(slideshowApplication);
        Context applicationContext = slideshowApplication.getApplicationContext();
        Intrinsics.c(applicationContext);
        return applicationContext;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // startup code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so later startup code and any activity can reach the instance through
        // Companion.
        Companion = this;
        AppPreferences.init(this);
        boolean ready = true;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        c74 settingManager = c74.c();
        synchronized (settingManager.b) {
            // The block runs only when both flags read false, and it sets d before doing anything
            // else, all under the lock on b.
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (av0.b == null) {
                        av0.b = new av0();
                    }
                    av0.b.a(this, null);
                    settingManager.b(this);
                    settingManager.c.q4(new gv0());
                    settingManager.c.initialize();
                    t54 adsManager = settingManager.c;
                    b74 initializationListener = new b74(settingManager, this);
                    adsManager.b8(null, new jj0<>(initializationListener));
                    // A request configuration is sent only when either field differs from -1.
                    if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                        y90 requestConfiguration = settingManager.g;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.c.u5(new zzaak(requestConfiguration));
                        } catch (RemoteException e) {
                            Tasks.s4("Unable to set request configuration parcel.", e);
                        }
                    }
                    vk0.a(this);
                    kk0<Boolean> flag = vk0.M2;
                    if (!m44.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                        Tasks.K4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new d74(settingManager);
                    }
                } catch (RemoteException e) {
                    Tasks.y4("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        c74 muteManager = c74.c();
        synchronized (muteManager.b) {
            // Ordering rule: this mute step and the volume step below must come after the
            // initialization block, as their messages state.
            rc.u(muteManager.c != null, "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                muteManager.c.f4(true);
            } catch (RemoteException e) {
                Tasks.s4("Unable to set app mute state.", e);
            }
        }
        c74 volumeManager = c74.c();
        if (volumeManager == null) {
            throw null;
        }
        // The volume passed below is 0.0, which lies inside the 0 to 1 range this check names.
        rc.h(true, "The app volume must be a value between 0 and 1 inclusive.");
        synchronized (volumeManager.b) {
            rc.u(volumeManager.c == null ? false : ready, "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                volumeManager.c.C4(0.0F);
            } catch (RemoteException e) {
                Tasks.s4("Unable to set app volume.", e);
            }
        }
        q55 firebaseApp = q55.b();
        firebaseApp.a();
        FirebaseRemoteConfig remoteConfig = firebaseApp.d.a(qg5.class).c();
        Intrinsics.d(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        ng5.b settingsBuilder = new ng5.b();
        ng5 settings = new ng5(settingsBuilder, null);
        Tasks.i(remoteConfig.b, new gg5(remoteConfig, settings));
        // Defaults map: two version placeholders and two ad timing keys, with both timing keys
        // seeded from showAdsIntervalMs (60000 by default).
        HashMap hashMap = new HashMap();
        hashMap.put("version_name", "0");
        hashMap.put("version_code", 0);
        hashMap.put("time_show_ads", Long.valueOf(this.showAdsIntervalMs));
        hashMap.put("time_reload_ads", Long.valueOf(this.showAdsIntervalMs));
        HashMap hashMap2 = new HashMap();
        // Each default becomes a string before going into JSON: for example, 60000L becomes
        // "60000" and 0 becomes "0", and byte arrays are decoded with the platform charset.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap2.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap2.put((String) entry.getKey(), value.toString());
            }
        }
        // On a JSON failure the error is logged and the defaults step is skipped, but the fetch
        // below still runs.
        applyDefaults: {
            xg5 defaultsContainer;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                xg5.b containerBuilder = xg5.b();
                containerBuilder.a = new JSONObject(hashMap2);
                defaultsContainer = new xg5(containerBuilder.a, containerBuilder.b, containerBuilder.c, containerBuilder.d);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.R(null);
                break applyDefaults;
            }
            remoteConfig.e.e(defaultsContainer).onSuccessTask(hg5.a);
        }
        ch5 fetchHandler = remoteConfig.f;
        // The minimum fetch interval comes from stored settings, falling back to ch5.j when no
        // value is stored.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", ch5.j);
        Task fetchTask = fetchHandler.f.b().continueWithTask(fetchHandler.c, task -> ch5.b(fetchHandler, minimumFetchInterval, task)).onSuccessTask(fg5.a).onSuccessTask(remoteConfig.b, new dg5(remoteConfig));
        RemoteConfigCompleteListener completeListener = new RemoteConfigCompleteListener<>(this, remoteConfig);
        // The completion listener runs on the main thread whether the fetch chain succeeds or
        // fails.
        fetchTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
        InterstitialAd interstitialAd = getAdManager();
        // The ads_full_home unit string is passed before the first request is built from an empty
        // builder, and the listener is attached after that request.
        interstitialAd.d(getString(com.huuthi.videomaker.R.string.ads_full_home));
        AdRequest.Builder builder = new AdRequest.Builder();
        interstitialAd.b(new AdRequest(builder));
        interstitialAd.c(new InterstitialListener(this));
        // Created last, once the interstitial setup above is done.
        this.appOpenManager = new AppOpenManager(this);
    }

    /**
     * BaseActivity.showInterstitial calls onClose directly whenever no interstitial is shown.
     */
    public interface AdCloseListener {
        void onClose();
    }
}
