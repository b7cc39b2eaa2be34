/*
 * Observes the export status. String.valueOf turns any value into toast text, and a null becomes
 * "null".
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.ProcessActivity;

/**
 * An export that fails shows its message and leaves the export screen.
 */
public final class ProcessStatusConsumer<T> implements Observer<Object> {
    public final ProcessActivity activity;

    public ProcessStatusConsumer(ProcessActivity processActivity) {
        this.activity = processActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Toast.makeText(this.activity, String.valueOf(obj), Toast.LENGTH_LONG).show();
        // Every status value closes the screen, not only errors.
        this.activity.finish();
    }
}
