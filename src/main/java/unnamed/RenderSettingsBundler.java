package unnamed;

import android.os.Bundle;

/**
 * Writes two flags derived from RenderSettings.mode into a Bundle, and leaves the bundle untouched
 * when no settings object was supplied.
 */
public final class RenderSettingsBundler implements JsonModifier {
    public final RenderSettings settings;

    public RenderSettingsBundler(RenderSettings renderSettings) {
        this.settings = renderSettings;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        RenderSettings renderSettings = this.settings;
        if (renderSettings != null) {
            boolean enableRenderInBrowser;
            boolean z;
            // Each flag is read under its own lock, after its own refresh. Mode 2 gives
            // render_in_browser true and disable_ml false, mode 3 gives the reverse, and any other
            // mode gives false for both.
            synchronized (renderSettings.lock) {
                renderSettings.refresh();
                z = true;
                enableRenderInBrowser = renderSettings.mode == 2;
            }
            bundle.putBoolean("render_in_browser", enableRenderInBrowser);
            RenderSettings currentSettings = this.settings;
            synchronized (currentSettings.lock) {
                currentSettings.refresh();
                if (currentSettings.mode != 3) {
                    z = false;
                }
            }
            bundle.putBoolean("disable_ml", z);
        }
    }
}
