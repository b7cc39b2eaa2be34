// Stand-in for Phenotype's flag factory (outside code): the URI its flags are read from.
package unnamed;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }
}
