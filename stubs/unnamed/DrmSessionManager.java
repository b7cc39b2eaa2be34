// Stand-in for the older generic ExoPlayer DrmSessionManager<T> (outside code; 2.14.2's own is not generic): the check BaseRenderer asks.
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

public interface DrmSessionManager<T> {
    boolean canAcquireSession(DrmInitData drmInitData);
}
