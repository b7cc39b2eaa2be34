// Stand-in for a Mobile Ads flag with its default value.
package unnamed;

public final class kk0<T> {
    public final T defaultValue;

    public kk0(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
