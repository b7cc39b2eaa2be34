// Stand-in for ExoPlayer's audio track owner (outside code): the condition opened once a track is released.
package unnamed;

import android.os.ConditionVariable;

public class AudioTrackManager {
    public final ConditionVariable e = new ConditionVariable(true);
}
