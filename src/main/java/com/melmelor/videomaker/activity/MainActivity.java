/*
 * Runs the home screen. It hides the base header, asks for storage read and write access if either
 * is missing, and starts MainDataLoader on an IO-dispatched scope. The slideshow, effect and
 * studio tiles each store their target activity in pendingIntent. If a permission is missing, the
 * tile requests it; otherwise it shows an interstitial and starts the intent when that closes.
 * When a permission request returns with its first result granted, onRequestPermissionsResult
 * starts the same saved intent. Back press offers the rate dialog until the key_rate preference is
 * true and an exit confirmation after that, while the rate tile always opens the rate dialog.
 */
package com.melmelor.videomaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppPreferences;
import unnamed.DialogsKt;
import unnamed.Intrinsics;
import unnamed.MainDataLoader;
import unnamed.MainViewModel;
import unnamed.Tasks;
import unnamed.ViewIds;

public final class MainActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * Built on first getValue, which happens in initViews; the provider gives back the same
     * MainViewModel for this activity.
     */
    public final Lazy viewModel = Tasks.lazy(new ViewModelInitializer());
    /**
     * Set by a tile tap before the permission check; both the interstitial close listener and
     * onRequestPermissionsResult read it, so it names the screen the last tap asked for.
     */
    public Intent pendingIntent;
    /**
     * Sent with each permission request so that onRequestPermissionsResult handles only this
     * activity's own request.
     */
    public final int requestCode = 1;
    public final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void initViews() {
        View view = findCachedView(ViewIds.base_header);
        Intrinsics.checkNotNullExpressionValue(view, "base_header");
        // 8 is View.GONE, so the header takes no space in the layout.
        view.setVisibility(8);
        String[] ss = this.permissions;
        Intrinsics.checkNotNullParameter(ss, "permissions");
        int length = ss.length;
        // i becomes 1 only when the loop runs past the last permission. With read granted and
        // write denied, the loop breaks at index 1, i stays 0 and the request is made.
        int i = 0;
        int i1 = 0;
        while (true) {
            if (i1 >= length) {
                i = 1;
                break;
            }
            if (ContextCompat.checkSelfPermission(this, ss[i1]) != 0) {
                break;
            }
            i1++;
        }

        if (i == 0) {
            ActivityCompat.requestPermissions(this, this.permissions, this.requestCode);
        }
        if ((MainViewModel) this.viewModel.getValue() == null) {
            throw null;
        }
        // The loader runs on the IO dispatcher, off the main thread, so initViews returns without
        // waiting for it.
        Tasks.launch(Tasks.createScope(Dispatchers.getIO()), null, null, new MainDataLoader(null), 3, null);
    }

    @Override
    public void onBackPressed() {
        AppPreferences b1;
        // The shared preferences instance is read under AppPreferences.lock.
        synchronized (AppPreferences.lock) {
            b1 = AppPreferences.instance;
        }

        if (b1 == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter("key_rate", "key");
        // While key_rate is false, or absent and so read as false, back press shows the rate
        // dialog. Accepting it opens the store page and finishes the activity; declining it
        // performs the normal back action.
        if (!b1.preferences.getBoolean("key_rate", false)) {
            DialogsKt.showRateDialog(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Activity activity = MainActivity.this;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Context applicationContext = activity.getApplicationContext();
                    String packageName;
                    if (applicationContext != null) {
                        packageName = applicationContext.getPackageName();
                    } else {
                        packageName = null;
                    }
                    // The market: scheme is tried first; if starting that activity throws, such as
                    // when no app handles it, the web address is opened instead.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (Exception e) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    MainActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MainActivity.super.onBackPressed();
                    return Unit.INSTANCE;
                }
            });
        } else {
            String string = getString(R.string.exit_app);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exit_app)");
            // Confirming runs the superclass back action; the decline action is UnitCallback,
            // which does nothing.
            DialogsKt.showExitDialog(this, string, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MainActivity.super.onBackPressed();
                    return Unit.INSTANCE;
                }
            }, UnitCallback.INSTANCE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Results for other request codes are ignored.
        if (requestCode == this.requestCode) {
            // The array must not be empty, as it is when the request was cancelled, and only its
            // first entry is checked. With results [granted, denied], the saved intent still
            // starts.
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                Intent intent = this.pendingIntent;
                if (intent != null) {
                    startActivity(intent);
                }
            } else {
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, getString(R.string.request_permission), 1).show();
            }
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        ((AppCompatImageView) findCachedView(ViewIds.slideshow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The target is saved before the check, so the permission callback can still open
                // it if access has to be requested first.
                MainActivity.this.pendingIntent = new Intent(MainActivity.this, PickPhotoActivity.class);
                MainActivity activity = MainActivity.this;
                String[] ss = activity.permissions;
                Intrinsics.checkNotNullParameter(ss, "permissions");
                int i = 0;
                l1:
                {
                    if (activity != null) {
                        for (String s : ss) {
                            if (ContextCompat.checkSelfPermission(activity, s) != 0) {
                                break l1;
                            }
                        }
                    }
                    // Reached only when every permission passes without a break.
                    i = 1;
                }

                if (i == 0) {
                    MainActivity activity1 = MainActivity.this;
                    ActivityCompat.requestPermissions(activity1, activity1.permissions, activity1.requestCode);
                } else {
                    // The saved screen opens only from the close callback, after the interstitial
                    // has been dismissed.
                    MainActivity.this.showInterstitial(new SlideshowApplication.AdCloseListener() {
                        @Override
                        public void onClose() {
                            MainActivity activity = MainActivity.this;
                            activity.startActivity(activity.pendingIntent);
                        }
                    });
                }
            }
        });
        ((AppCompatImageView) findCachedView(ViewIds.effectView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same flow as the slideshow tile, with PickVideoActivity as the target.
                MainActivity.this.pendingIntent = new Intent(MainActivity.this, PickVideoActivity.class);
                MainActivity activity = MainActivity.this;
                String[] ss = activity.permissions;
                Intrinsics.checkNotNullParameter(ss, "permissions");
                int i = 0;
                l1:
                {
                    if (activity != null) {
                        for (String s : ss) {
                            if (ContextCompat.checkSelfPermission(activity, s) != 0) {
                                break l1;
                            }
                        }
                    }
                    i = 1;
                }

                if (i == 0) {
                    MainActivity activity1 = MainActivity.this;
                    ActivityCompat.requestPermissions(activity1, activity1.permissions, activity1.requestCode);
                } else {
                    MainActivity.this.showInterstitial(new SlideshowApplication.AdCloseListener() {
                        @Override
                        public void onClose() {
                            MainActivity activity = MainActivity.this;
                            activity.startActivity(activity.pendingIntent);
                        }
                    });
                }
            }
        });
        ((AppCompatImageView) findCachedView(ViewIds.studioView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same flow again, with StudioActivity as the target.
                MainActivity.this.pendingIntent = new Intent(MainActivity.this, StudioActivity.class);
                MainActivity activity = MainActivity.this;
                String[] ss = activity.permissions;
                Intrinsics.checkNotNullParameter(ss, "permissions");
                int i = 0;
                l1:
                {
                    if (activity != null) {
                        for (String s : ss) {
                            if (ContextCompat.checkSelfPermission(activity, s) != 0) {
                                break l1;
                            }
                        }
                    }
                    i = 1;
                }

                if (i == 0) {
                    MainActivity activity1 = MainActivity.this;
                    ActivityCompat.requestPermissions(activity1, activity1.permissions, activity1.requestCode);
                } else {
                    MainActivity.this.showInterstitial(new SlideshowApplication.AdCloseListener() {
                        @Override
                        public void onClose() {
                            MainActivity activity = MainActivity.this;
                            activity.startActivity(activity.pendingIntent);
                        }
                    });
                }
            }
        });
        ((AppCompatImageView) findCachedView(ViewIds.rateView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the store page with the same market-then-web fallback used on back press,
                // but leaves this activity running.
                final class OpenMarketCallback extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        Activity activity = MainActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        Context applicationContext = activity.getApplicationContext();
                        String packageName;
                        if (applicationContext != null) {
                            packageName = applicationContext.getPackageName();
                        } else {
                            packageName = null;
                        }
                        try {
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        } catch (Exception e1) {
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        return Unit.INSTANCE;
                    }

                    public OpenMarketCallback() {
                        super(0);
                    }
                }

                // EmptyCallback makes the decline action do nothing.
                DialogsKt.showRateDialog(MainActivity.this, new OpenMarketCallback(), EmptyCallback.INSTANCE);
            }
        });
    }

    @Override
    public View findCachedView(int id) {
        // The cache is created on first use; a null lookup result is stored but read back as null,
        // so that id is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Supplies the lazy viewModel field, asking ViewModelProvider for this activity's
     * MainViewModel when the value is first read.
     */
    private final class ViewModelInitializer extends Lambda<MainViewModel> implements Function0<MainViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public MainViewModel invoke() {
            return (MainViewModel) new ViewModelProvider(MainActivity.this).get(MainViewModel.class);
        }
    }
}
