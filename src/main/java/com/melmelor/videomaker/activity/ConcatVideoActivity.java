/*
 * Shows a progress screen while a list of video files is joined into one. initViews reads the file
 * paths and a duration from the launching intent's bundle and starts the join on the view model.
 * initListeners copies each progress value from the view model into a progress bar and a
 * percentage label. The view model is created lazily and scoped to this activity, and views are
 * looked up once and then cached.
 */
package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.SeekBarProcess;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import unnamed.ConcatVideoViewModel;
import unnamed.Intrinsics;
import unnamed.Tasks;

public final class ConcatVideoActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * Filled on first getValue: ViewModelProvider returns the ConcatVideoViewModel owned by this
     * activity, so the same instance survives configuration changes.
     */
    public final Lazy viewModel$delegate;

    public ConcatVideoActivity() {
        this.viewModel$delegate = Tasks.lazy((Function0)(new Function0() {
            @Override
            public final ConcatVideoViewModel invoke() {
                return (ConcatVideoViewModel)(new ViewModelProvider(ConcatVideoActivity.this)).get(ConcatVideoViewModel.class);
            }
        }));
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        // This screen uses the activity_preview layout, which must contain seekBar_progress and
        // tvProgress.
        return R.layout.activity_preview;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // The joining's progress shows on the progress bar and as "n%"
        ((ConcatVideoViewModel)this.viewModel$delegate.getValue()).progressData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                SeekBarProcess seekBar = (SeekBarProcess) findCachedView(R.id.seekBar_progress);
                // The value is stored directly on the bar, so invalidate is needed to redraw it.
                // For example, 42 shows as "42%".
                seekBar.currentValue = progress;
                seekBar.invalidate();
                ((TextView) findCachedView(R.id.tvProgress)).setText(progress + "%");
            }
        });
    }

    @Override
    public void initViews() {
        Bundle bundleExtra = this.getIntent().getBundleExtra("key_bundle");
        // Without the bundle nothing happens and the join never starts.
        if (bundleExtra != null) {
            Intrinsics.checkNotNullExpressionValue(bundleExtra, "intent.getBundleExtra(Co\u2026ant.KEY_BUNDLE) ?: return");
            ArrayList<String> listPath = bundleExtra.getStringArrayList("key_path");
            if (listPath == null) {
                listPath = new ArrayList<>();
            }

            // getLong returns 0 when key_duration is missing, so the join would receive a duration
            // of 0.
            long duration = bundleExtra.getLong("key_duration");
            if ((ConcatVideoViewModel)this.viewModel$delegate.getValue() == null) {
                throw null;
            }

            // A missing path list is replaced with an empty one before concat is called.
            Intrinsics.checkNotNullParameter(listPath, "listPath");
            ((ConcatVideoViewModel)this.viewModel$delegate.getValue()).concat(listPath, duration);
        }
    }
}
