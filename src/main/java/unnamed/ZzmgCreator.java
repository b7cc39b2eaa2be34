/*
 * Parcelable creator that rebuilds zzmg objects from a Parcel and allocates zzmg arrays of the
 * requested size during unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmg;

public final class ZzmgCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      return new zzmg(in);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzmg[size];
   }
}
