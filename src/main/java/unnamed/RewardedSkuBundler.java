package unnamed;

import android.os.Bundle;

/**
 * Puts the package name of the PlayerSource's context into the Bundle under rewarded_sku_package,
 * replacing any earlier value for that key.
 */
public final class RewardedSkuBundler implements JsonModifier {
    public final PlayerSource playerSource;

    public RewardedSkuBundler(PlayerSource playerSource) {
        this.playerSource = playerSource;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putString("rewarded_sku_package", this.playerSource.context.getPackageName());
    }
}
