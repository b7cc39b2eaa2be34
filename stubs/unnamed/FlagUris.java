// Stand-in for Phenotype's content URI helper (outside code).
package unnamed;

import android.net.Uri;

public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
