/*
 * Clock2.Action that loads the batch for its TransportContext from the owner's store when run, not
 * when created.
 */
package unnamed;

public final class DeferredValue implements Clock2.Action {
    public final Uploader owner;
    public final TransportContext key;

    public DeferredValue(Uploader owner, TransportContext key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object run() {
        return this.owner.store.loadBatch(this.key);
    }
}
