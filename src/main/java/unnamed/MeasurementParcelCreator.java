/*
 * Rebuilds a zzku from a parcel laid out as tagged fields. The end position comes from the object
 * header, and the loop then reads one field header at a time and fills a local chosen by field id.
 * Once the loop finishes, all locals go to the zzku constructor. Unknown ids are skipped rather
 * than rejected.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzku;

public final class MeasurementParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = Logger.validateObjectHeader(parcel);
      String name = null;
      Long longValue = null;
      Float floatValue = null;
      String stringValue = null;
      String origin = null;
      Double doubleValue = null;
      // Fields missing from the parcel keep these defaults: null for the objects, and 0 for
      // timestamp and versionCode.
      long timestamp = 0L;
      int versionCode = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits choose the field; for example, header 0x00080004 selects case 4.
         switch(65535 & header) {
         case 1:
            versionCode = Logger.readInt(parcel, header);
            break;
         case 2:
            name = Logger.createString(parcel, header);
            break;
         case 3:
            timestamp = Logger.readLong(parcel, header);
            break;
         case 4:
            int longSize = Logger.readSize(parcel, header);
            // For fields 4, 5 and 8, a size of zero means null. Any other size goes to checkSize
            // with the byte length of the type, 8 for long and double and 4 for float, before the
            // value is read.
            if (longSize == 0) {
               longValue = null;
            } else {
               Logger.checkSize(parcel, longSize, 8);
               longValue = parcel.readLong();
            }
            break;
         case 5:
            int floatSize = Logger.readSize(parcel, header);
            if (floatSize == 0) {
               floatValue = null;
            } else {
               Logger.checkSize(parcel, floatSize, 4);
               floatValue = parcel.readFloat();
            }
            break;
         case 6:
            stringValue = Logger.createString(parcel, header);
            break;
         case 7:
            origin = Logger.createString(parcel, header);
            break;
         case 8:
            int doubleSize = Logger.readSize(parcel, header);
            if (doubleSize == 0) {
               doubleValue = null;
            } else {
               Logger.checkSize(parcel, doubleSize, 8);
               doubleValue = parcel.readDouble();
            }
            break;
         default:
            Logger.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd is given the end position taken from the header, after every field has been
      // consumed.
      Logger.ensureAtEnd(parcel, end);
      return new zzku(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzku[size];
   }
}
