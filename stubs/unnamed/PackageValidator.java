// Stand-in for a Mobile Ads SDK class that is not rebuilt: a context wrapper for another package (validates nothing here).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

public class PackageValidator extends ContextWrapper {
    public PackageValidator(Context base) {
        super(base);
    }

    public void validate(String packageName) throws PackageManager.NameNotFoundException {}
}
