// Stand-in for Play services' argument checks (Preconditions) under the decompiled name: hands on to the real one.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {}

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
