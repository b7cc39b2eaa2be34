/*
 * Observes the export result as an untyped Object and casts it to a Kotlin Pair of path and
 * duration. It copies them into a Bundle under key_path and key_duration for ShareActivity.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.ProcessActivity;
import com.melmelor.videomaker.activity.ShareActivity;

import kotlin.Pair;

/**
 * The written video (path, length in ms) opens the share screen, and the export screen closes so
 * back from sharing does not return to it.
 */
public final class ProcessDoneConsumer<T> implements Observer<Object> {
    public final ProcessActivity activity;

    public ProcessDoneConsumer(ProcessActivity processActivity) {
        this.activity = processActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        Bundle bundle = new Bundle();
        bundle.putString("key_path", (String) pair.getFirst());
        // The duration is read through Number, so any boxed numeric type is accepted and widened
        // to long.
        bundle.putLong("key_duration", ((Number) pair.getSecond()).longValue());
        Tasks.openActivity(this.activity, new ShareActivity(), bundle, null, 4);
        this.activity.finish();
    }
}
