package unnamed;

/**
 * Loads the stored batch for one key each time get runs; nothing is cached.
 */
public final class DeferredValue implements Clock2.CriticalSection {
    public final EventDispatcher owner;
    public final TransportContext key;

    public DeferredValue(EventDispatcher owner, TransportContext key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object get() {
        return this.owner.store.loadBatch(this.key);
    }
}
