/*
 * Singleton BundleConsumer that writes native_version = 0 into the Bundle it receives. A
 * non-Bundle argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class NativeVersionBundleWriter implements BundleConsumer
{
    public static final BundleConsumer INSTANCE;
    
    static {
        INSTANCE = new NativeVersionBundleWriter();
    }
    
    @Override
    public final void accept(final Object o) {
        ((Bundle)o).putInt("native_version", 0);
    }
}
