package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.ProcessActivity;
import com.melmelor.videomaker.common.SeekBarProcess;

/**
 * Observer that mirrors a progress value onto a ProcessActivity's custom seek bar and percentage
 * label.
 */
public final class ProcessProgressConsumer<T> implements Observer<Object> {
    public final ProcessActivity activity;

    public ProcessProgressConsumer(ProcessActivity processActivity) {
        this.activity = processActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullValue(num, "progress");
        int intValue = num.intValue();
        // Only values from 0 to 100 inclusive are shown. For example, 42 sets currentValue to 42,
        // invalidates the bar so it redraws, and sets the label to "42%". A value of 101 or -1
        // leaves both views unchanged.
        if (intValue >= 0 && 100 >= intValue) {
            SeekBarProcess seekBarProcess = (SeekBarProcess) this.activity.findCachedView(ViewIds.seekBar_progress);
            seekBarProcess.currentValue = num.intValue();
            seekBarProcess.invalidate();
            TextView textView = (AppCompatTextView) this.activity.findCachedView(ViewIds.tvProgress);
            Intrinsics.checkNotNullValue(textView, "tvProgress");
            textView.setText(String.valueOf(num) + "%");
        }
    }
}
