/*
 * Indexed access to track entries, their indexes and shared format info.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhs;

public interface TrackFormatReader {
    int getTrackIndex(int index);

    TrackGroupInfo getFormatInfo();

    zzhs getEntry(int index);

    int length();
}
