// Stand-in for the measurement sampled preference (outside code): one kept value with its count and start time.
package unnamed;

import android.content.SharedPreferences;

public final class SampledValue {
    public final PreferenceStore owner;
    public final String startTimeKey;
    public final String countKey;
    public final String valueKey;

    public SampledValue(PreferenceStore owner, String prefix) {
        this.owner = owner;
        this.startTimeKey = prefix + ":start";
        this.countKey = prefix + ":count";
        this.valueKey = prefix + ":value";
    }

    public void resetStartTime() {
        owner.checkOnWorkerThread();
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.remove(countKey);
        editor.remove(valueKey);
        editor.putLong(startTimeKey, owner.host.clock.currentTimeMillis());
        editor.apply();
    }
}
