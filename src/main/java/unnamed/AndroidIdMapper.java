/*
 * Maps any input, which it ignores, to an AndroidIdResult holding the device's Settings.Secure
 * android_id, read through the owner's context's content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AndroidIdMapper implements ResultMapper {
    public AndroidIdMapper(AndroidIdSource androidIdSource) {
        this.owner = androidIdSource;
    }

    @Override
    public final Object apply(Object obj) {
        AndroidIdSource androidIdSource = this.owner;
        AppComponents components = UIManager.instance.components;
        ContentResolver contentResolver = androidIdSource.context.getContentResolver();
        // A null resolver gives a null id instead of an exception; the result's first field is
        // always null.
        String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
        return new AndroidIdResult(null, androidId);
    }

    public final AndroidIdSource owner;
}
