// Stand-in for the merged static checks and log helper of Play services (Preconditions and the log) that the library fragments call.
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void Q(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** ExoPlayer's ExtractorUtil.peekToLength: peeks up to length bytes, fewer at the end of the input; returns how many. */
    public static int peekToLength(StreamInput input, byte[] target, int offset, int length) {
        int count = (int) Math.max(0, Math.min(length, input.length - input.peekPosition()));
        input.peek(target, offset, count, false);
        return count;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static <R> R debug(String arg0) { return null; }

    public static <R> R warn(String arg0) { return null; }

    public static <R> R logError(String arg0, Throwable arg1) { return null; }

    /**
     * This stub does nothing and returns null, unlike Play services Preconditions.checkMainThread,
     * which throws IllegalStateException with the given message when called off the main thread.
     */
    public static <R> R checkMainThread(String arg0) { return null; }

    public static <R> R logError(String arg0) { return null; }



}
