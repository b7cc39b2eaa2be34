/*
 * Single callback that takes a string and a Bundle, both non-null by default under the type's
 * annotation.
 */
package unnamed;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface EventListener {
    void onEvent(String str, Bundle bundle);
}
