/*
 * Provider that always returns AdTypes.Format.INTERSTITIAL, passed through checkNotNull as a
 * non-nullable binding requires.
 */
package unnamed;

public final class InterstitialAdTypeProvider implements Provider
{
    @Override
    public final Object get() {
        AdTypes.Format format = AdTypes.Format.INTERSTITIAL;
        SharedUtils.checkNotNull(format, "Cannot return null from a non-@Nullable @Provides method");
        return format;
    }
}
