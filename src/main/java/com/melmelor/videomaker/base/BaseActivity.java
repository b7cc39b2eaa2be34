/*
 * Gives activities a shared screen shell: onCreate installs a common layout, puts the subclass
 * layout from getLayoutId inside it, optionally adds an adaptive banner at the top or bottom, sets
 * the header title, then calls initViews, initData and initListeners in that order. Header
 * controls and loading overlays are reached through findCachedView, a per-activity id-to-view
 * memo. showInterstitial throttles full-screen ads using timestamps and intervals stored on
 * SlideshowApplication. A lazily created main-looper Handler delays the ad, and its pending work
 * is cleared in onDestroy.
 */
package com.melmelor.videomaker.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdView;
import com.huuthi.videomaker.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.ClickInvoker;
import unnamed.InterstitialAd;
import unnamed.Intrinsics;
import unnamed.Tasks;
import unnamed.ViewIds;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The handler is built by MainHandlerProvider on the first getValue, bound to the main looper,
     * so delayed runnables touch views on the UI thread.
     */
    public final Lazy mainHandler = Tasks.B0(MainHandlerProvider.INSTANCE);
    /**
     * This is assigned only when shouldShowBannerAd returns true, and stays null otherwise.
     */
    public AdView adView;
    public HashMap viewCache;

    /**
     * Returns an empty string by default, so the header text is blank unless a subclass overrides
     * it. onCreate reads it once.
     */
    public String getScreenTitle() {
        return "";
    }

    /**
     * Called in onCreate after initViews and before initListeners.
     */
    public abstract void initData();

    public abstract void initListeners();

    /**
     * Called first of the three init hooks, after the content layout and any banner are in place,
     * so views can be looked up here.
     */
    public abstract void initViews();

    /**
     * This layout resource is inflated into frameLayoutMain in onCreate, while the shell's header
     * and overlays stay around it.
     */
    public abstract int getLayoutId();

    /**
     * Subclasses return true to get a banner. The default false skips all banner work in onCreate.
     */
    public boolean shouldShowBannerAd() {
        return false;
    }

    /**
     * Read only when a banner is shown. Any value other than BOTTOM puts the banner in the top
     * frame.
     */
    public HeaderPosition getAdPosition() {
        return HeaderPosition.BOTTOM;
    }

    public final void showLoading() {
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.base_loading_view);
        Intrinsics.d(linearLayout, "base_loading_view");
        // 0 is View.VISIBLE.
        linearLayout.setVisibility(0);
    }

    public final void hideLoading() {
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.base_loading_view);
        Intrinsics.d(linearLayout, "base_loading_view");
        // 8 is View.GONE, which also removes the overlay from the layout.
        linearLayout.setVisibility(8);
    }

    /**
     * onCreate writes the same tvScreen view directly from getScreenTitle, not through this
     * method, so overriding this does not change the initial title.
     */
    public void setScreenName(String name) {
        Intrinsics.e(name, "name");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvScreen);
        Intrinsics.d(appCompatTextView, "tvScreen");
        appCompatTextView.setText(name);
    }

    /**
     * Sets the icon and replaces any earlier click listener on imgBack. Every back-button variant
     * ends here.
     */
    public final void setBackButton(int iconRes, Function0<Unit> onClick) {
        Intrinsics.e(onClick, "onClick");
        ((AppCompatImageView) findCachedView(ViewIds.imgBack)).setImageResource(iconRes);
        ((AppCompatImageView) findCachedView(ViewIds.imgBack)).setOnClickListener(new BackClickListener(onClick));
    }

    /** The back button with the default back arrow icon. */
    public final void setBackButton(Function0<Unit> onClick) {
        // Mask bit 1 tells the helper to replace the passed 0 with the back arrow drawable.
        setBackButtonWithDefaultIcon$default(this, 0, onClick, 1, null);
    }

    public final void setBackButtonWithDefaultIcon(Function0<Unit> onClick) {
        setBackButtonWithDefaultIcon$default(this, 0, onClick, 1, null);
    }

    /**
     * Forwards every argument unchanged to the $default helper.
     */
    public static void setBackButtonWithDefaultIcon(BaseActivity baseActivity, int iconRes, Function0 onClick, int defaultsMask, Object marker) {
        setBackButtonWithDefaultIcon$default(baseActivity, iconRes, onClick, defaultsMask, marker);
    }

    /**
     * Mask bit 1 set means the icon was omitted: for example, (iconRes 0, mask 1) gives 1 & 1 = 1,
     * so the back arrow is used, while mask 0 keeps the given icon.
     */
    public static void setBackButtonWithDefaultIcon$default(BaseActivity baseActivity, int iconRes, Function0 onClick, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            iconRes = R.drawable.ic_arrow_back_while_24dp;
        }
        baseActivity.setBackButton(iconRes, onClick);
    }

    /**
     * Shows the text button and hides the icon button in the same header slot.
     * setSaveButton$default only sets the image and listener and does not make imgSave visible
     * again.
     */
    public final void setSaveText(String text, Function0<Unit> onClick) {
        Intrinsics.e(text, "text");
        Intrinsics.e(onClick, "onClick");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvSave);
        Intrinsics.d(appCompatTextView, "tvSave");
        appCompatTextView.setVisibility(0);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.imgSave);
        Intrinsics.d(appCompatImageView, "imgSave");
        appCompatImageView.setVisibility(8);
        AppCompatTextView saveTextView = (AppCompatTextView) findCachedView(ViewIds.tvSave);
        Intrinsics.d(saveTextView, "tvSave");
        saveTextView.setText(text);
        ((AppCompatTextView) findCachedView(ViewIds.tvSave)).setOnClickListener(new SaveTextClickListener(onClick));
    }

    /** The save text button with the default save text. */
    public final void setSaveText(Function0<Unit> onClick) {
        // Passes null text with mask bit 1, which the helper replaces with the R.string.save text.
        setSaveTextWithDefault$default(this, null, onClick, 1, null);
    }

    public final void setSaveTextWithDefault(Function0<Unit> onClick) {
        setSaveTextWithDefault$default(this, null, onClick, 1, null);
    }

    /** The save button with the default done icon. */
    public final void setSaveButton(Function0<Unit> onClick) {
        setSaveButton$default(this, 0, onClick, 1, null);
    }

    /**
     * With mask bit 1 set, the text argument is ignored and the localized save string is used;
     * otherwise the text passes through as given.
     */
    public static void setSaveTextWithDefault$default(BaseActivity baseActivity, String text, Function0 onClick, int defaultsMask, Object marker) {
        String saveText;
        if ((defaultsMask & 1) != 0) {
            saveText = baseActivity.getString(R.string.save);
            Intrinsics.d(saveText, "getString(R.string.save)");
        } else {
            saveText = text;
        }
        baseActivity.setSaveText(saveText, onClick);
    }

    /**
     * This helper sets the image and listener itself instead of calling a public overload. A
     * cleared mask bit keeps iconRes as passed.
     */
    public static void setSaveButton$default(BaseActivity baseActivity, int iconRes, Function0 onClick, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            iconRes = R.drawable.ic_done_black_24dp;
        }
        Intrinsics.e(onClick, "onClick");
        ((AppCompatImageView) baseActivity.findCachedView(ViewIds.imgSave)).setImageResource(iconRes);
        ((AppCompatImageView) baseActivity.findCachedView(ViewIds.imgSave)).setOnClickListener(new ClickInvoker(onClick));
    }

    /**
     * The ad is shown only when the application exists, getAdManager().a() returns true, and at
     * least showAdsIntervalMs (60000 by default) has passed since lastAdShownTime. For example,
     * last shown at 10000 and now 65000 gives 55000, which is under 60000, so the listener runs at
     * once instead. On the show path the listener is handed to the application and is not called
     * by this method.
     */
    public final void showInterstitial(final SlideshowApplication.AdCloseListener adCloseListener) {
        Intrinsics.e(adCloseListener, "listener");
        SlideshowApplication slideshowApplication = SlideshowApplication.Companion;
        if (slideshowApplication != null && slideshowApplication.getAdManager().a()) {
            SlideshowApplication currentApplication = SlideshowApplication.Companion;
            if (currentApplication != null && System.currentTimeMillis() - currentApplication.lastAdShownTime >= currentApplication.showAdsIntervalMs) {
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.loading_ads);
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
                ((Handler) this.mainHandler.getValue()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LinearLayout loadingView = (LinearLayout) BaseActivity.this.findCachedView(ViewIds.loading_ads);
                        if (loadingView != null) {
                            loadingView.setVisibility(8);
                        }
                        SlideshowApplication application = SlideshowApplication.Companion;
                        if (application != null) {
                            SlideshowApplication.AdCloseListener listener = adCloseListener;
                            Intrinsics.e(listener, "listener");
                            application.adCloseListener = listener;
                            // Checked again because state can change during the delay. If a() now
                            // returns false, the overlay is still hidden but nothing is shown, and
                            // the stored listener is not called here.
                            if (application.getAdManager().a()) {
                                application.getAdManager().f();
                                // Restarts the show interval from the moment f() was called.
                                application.lastAdShownTime = System.currentTimeMillis();
                            }
                        }
                    }
                }, 300L);
                return;
            }
        }
        // Fallback path: the caller's continuation runs synchronously, before any reload request.
        adCloseListener.onClose();
        SlideshowApplication reloadApplication = SlideshowApplication.Companion;
        // Reloads are throttled by reloadAdsIntervalMs. lastAdLoadTime starts at 0 and is set only
        // here, so the first fallback always requests a new ad.
        if (reloadApplication != null && System.currentTimeMillis() - reloadApplication.lastAdLoadTime >= reloadApplication.reloadAdsIntervalMs) {
            InterstitialAd interstitialAd = reloadApplication.getAdManager();
            AdRequest.Builder builder = new AdRequest.Builder();
            interstitialAd.b(new AdRequest(builder));
            reloadApplication.lastAdLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press is swallowed while the ad loading overlay is visible, so the user cannot
        // leave during the delay before the interstitial.
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.loading_ads);
        Intrinsics.d(linearLayout, "loading_ads");
        if (linearLayout.getVisibility() == 0) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is no-title and flag 1024 is fullscreen. requestWindowFeature has to run
        // before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_base);
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.frameLayoutMain);
        // The frame is cleared first so the subclass layout replaces anything the shell put there.
        frameLayout.removeAllViews();
        // The layout is inflated with a null parent, so its root layout params are not applied,
        // and addView gives it default params.
        frameLayout.addView(View.inflate(frameLayout.getContext(), getLayoutId(), null));
        if (shouldShowBannerAd()) {
            this.adView = new AdView(this);
            // Only the frame matching getAdPosition receives the banner; the other frame stays
            // empty.
            if (getAdPosition() == HeaderPosition.BOTTOM) {
                FrameLayout bottomFrame = (FrameLayout) findCachedView(ViewIds.frame_ads_bottom);
                AdView bottomBanner = this.adView;
                if (bottomBanner != null) {
                    bottomFrame.addView(bottomBanner);
                } else {
                    Intrinsics.k("adView");
                    throw null;
                }
            } else {
                FrameLayout topFrame = (FrameLayout) findCachedView(ViewIds.frame_ads_top);
                AdView topBanner = this.adView;
                if (topBanner != null) {
                    topFrame.addView(topBanner);
                } else {
                    Intrinsics.k("adView");
                    throw null;
                }
            }
            AdView banner = this.adView;
            if (banner != null) {
                banner.setAdUnitId(getString(R.string.ads_banner));
                AdView sizedBanner = this.adView;
                if (sizedBanner != null) {
                    WindowManager windowManager = getWindowManager();
                    Intrinsics.d(windowManager, "windowManager");
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Banner width in dp is pixels divided by density: for example, 1080 px at
                    // density 2.625 gives 411.4, which the int cast truncates to 411.
                    float density = displayMetrics.density;
                    Resources resources = getResources();
                    Intrinsics.d(resources, "resources");
                    float screenWidth = (float) resources.getDisplayMetrics().widthPixels;
                    // A zero width from the resources falls back to the default display's pixel
                    // width measured just above.
                    if (screenWidth == 0.0f) {
                        screenWidth = (float) displayMetrics.widthPixels;
                    }
                    AdSize adSize = AdSize.a(this, (int) (screenWidth / density));
                    Intrinsics.d(adSize, "AdSize.getCurrentOrienta…nnerAdSize(this, adWidth)");
                    sizedBanner.setAdSize(adSize);
                    // The request is built from a fresh builder with nothing set on it.
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    AdView loadingBanner = this.adView;
                    if (loadingBanner != null) {
                        loadingBanner.a(adRequest);
                    } else {
                        Intrinsics.k("adView");
                        throw null;
                    }
                } else {
                    Intrinsics.k("adView");
                    throw null;
                }
            } else {
                Intrinsics.k("adView");
                throw null;
            }
        }
        // The title is set after banner setup and before the init hooks, so initViews can still
        // change it through setScreenName.
        String screenTitle = getScreenTitle();
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvScreen);
        Intrinsics.d(appCompatTextView, "tvScreen");
        appCompatTextView.setText(screenTitle);
        // Order matters for subclasses: views are bound first, then data is loaded, and listeners
        // are attached last.
        initViews();
        initData();
        initListeners();
    }

    /**
     * The map is created lazily. A null lookup result is stored, but it reads back as a miss, so
     * an absent id is searched again every time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public void onDestroy() {
        ((Handler) this.mainHandler.getValue()).removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * getAdPosition uses this to choose the frame the banner goes into.
     */
    public enum HeaderPosition {
        TOP,
        BOTTOM
    }
}
