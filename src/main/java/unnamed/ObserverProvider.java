/*
 * Factory that wraps the holder's AdObserver in a new Config2 on each get.
 */
package unnamed;

public final class ObserverProvider implements Factory {
    public final ValueHolder<AdObserver> provider;

    public ObserverProvider(ValueHolder<AdObserver> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new Config2(this.provider.get());
    }
}
