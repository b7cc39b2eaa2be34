package com.melmelor.videomaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.daasuu.gpuv.composer.VideoComposer;
import com.melmelor.videomaker.base.BaseActivityWithoutHeader;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ProcessDoneConsumer;
import unnamed.DialogsKt;
import unnamed.VideoEncoder;
import unnamed.CleanupTask;
import unnamed.PreviewViewModel;
import unnamed.BundleViewModelFactory;
import unnamed.ViewIds;
import unnamed.ProcessProgressConsumer;
import unnamed.ProcessStatusConsumer;

/**
 * Shows encoding progress; leaving the screen asks first and cancels the job.
 */
public final class ProcessActivity extends BaseActivityWithoutHeader {
    public PreviewViewModel viewModel;

    @Override
    public void initViews() {
        PreviewViewModel model;
        LiveData data;
        // Without the bundle no view model is made, nothing is observed and the cancel path only
        // finishes the activity.
        Bundle bundle = this.getIntent().getBundleExtra("key_bundle");
        if (bundle != null) {
            this.viewModel = (PreviewViewModel) new ViewModelProvider(this, new BundleViewModelFactory(bundle)).get(PreviewViewModel.class);
            model = this.viewModel;
            data = model != null ? model.progressData : null;
            if (data != null) {
                data.observe(this, new ProcessProgressConsumer<>(this));
            }

            model = this.viewModel;
            data = model != null ? model.statusData : null;
            if (data != null) {
                data.observe(this, new ProcessStatusConsumer<>(this));
            }

            model = this.viewModel;
            data = model != null ? model.resultData : null;
            if (data != null) {
                data.observe(this, new ProcessDoneConsumer<>(this));
            }
        }

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        ((AppCompatImageView) this.findCachedView(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProcessActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.huuthi.videomaker.R.layout.activity_preview;
    }

    /**
     * Back never leaves at once: confirming cancels the work, and declining does nothing.
     */
    @Override
    public void onBackPressed() {
        String msg = this.getString(com.huuthi.videomaker.R.string.cancel_process);
        DialogsKt.showConfirmDialog(this, msg, new CancelProcessCallback(), EmptyCallback.INSTANCE);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

    private final class CancelProcessCallback extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            PreviewViewModel model = ProcessActivity.this.viewModel;
            if (model != null) {
                // Stop the running job, then clean up on a background thread
                VideoEncoder encoder = model.encoder;
                if (encoder != null) {
                    // Clearing the listener stops progress callbacks from reaching a finished
                    // activity.
                    encoder.listener = null;
                }
                VideoComposer processor = model.processor;
                if (processor != null) {
                    // Creates an executor just to shut it down when none exists yet, so later code
                    // sees a stopped executor rather than null.
                    if (processor.executor == null) {
                        processor.executor = Executors.newSingleThreadExecutor();
                    }
                    processor.executor.shutdownNow();
                }
                Timer timer = model.timer;
                if (timer != null) {
                    timer.cancel();
                }
                model.timer = null;
                // Cleanup runs off the main thread, and the activity finishes without waiting for
                // it.
                new Thread(new CleanupTask(model)).start();
            }
            ProcessActivity.this.finish();
            return Unit.INSTANCE;
        }

        CancelProcessCallback() {
            super(0);
        }
    }
}
