/*
 * An instance factory whose get() always returns the constant ad type "interstitial" from the
 * static provider method.
 */
package unnamed;

public final class InterstitialTypeProvider implements InstanceFactory {
    public static String provideAdType() {
        AdsUtil.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }

    @Override
    public final Object get() {
        return provideAdType();
    }
}
