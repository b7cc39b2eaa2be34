/*
 * Counts itself in the shared ComponentContext when constructed. It adds to initializedComponents
 * only when its one-time initialize succeeds; checkInitialized guards later use.
 */
package unnamed;

/**
 * A simple class that helps track the initialization state of a managed component.
 */
public abstract class ManagedComponent extends AppComponentAccessor {

    public boolean initialized;

    public ManagedComponent(ComponentContext context) {
        super(context);
        this.context.registeredComponents++;
    }

    public abstract boolean doInitialize();

    public void onInitialized() {
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The flag and the shared counter change only when doInitialize returns false; on true
            // the flag stays false, so initialize may be called again.
            if (!this.doInitialize()) {
                this.context.initializedComponents.incrementAndGet();
                this.initialized = true;
            }
        }
    }
}
