/*
 * Checks what the application sets up at start: ad intervals taken from remote config, the
 * interstitial's unit id, request and listener, the app open manager and the static app context.
 * The config fetch completes through a listener still queued on the main looper. The test
 * therefore zeroes both intervals before idling it, so the values seen afterwards can only have
 * come from that listener.
 */
package com.melmelor.videomaker.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.huuthi.videomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FirebaseRemoteConfig;
import unnamed.InterstitialAd;
import unnamed.InterstitialListener;
import unnamed.c74;
import unnamed.q55;
import unnamed.qg5;

@RunWith(RobolectricTestRunner.class)
public class SlideshowApplicationTest {
    @Test
    public void startSetsUpAdPacingAndTheFirstInterstitial() {
        SlideshowApplication app = (SlideshowApplication) RuntimeEnvironment.getApplication();
        // The fetch's completion listener is still queued on the main thread.
        app.showAdsIntervalMs = 0L;
        app.reloadAdsIntervalMs = 0L;
        shadowOf(Looper.getMainLooper()).idle();

        FirebaseRemoteConfig config = q55.b().d.a(qg5.class).c();
        // The config's time_show_ads is 60000 ms, and both the show and reload intervals take that
        // value.
        assertEquals(60000L, config.getLong("time_show_ads"));
        assertEquals(60000L, app.showAdsIntervalMs);
        assertEquals(60000L, app.reloadAdsIntervalMs);
        assertTrue(c74.c().c.muted);

        InterstitialAd ad = app.getAdManager();
        // The interstitial's unit id comes from the ads_full_home string resource.
        assertEquals(app.getString(R.string.ads_full_home), ad.adUnitId);
        assertNotNull(ad.request);
        assertTrue(ad.listener instanceof InterstitialListener);
        assertFalse(ad.a());
        assertNotNull(app.appOpenManager);
        assertEquals(app, SlideshowApplication.getAppContext());
    }
}
