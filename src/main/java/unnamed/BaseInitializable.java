package unnamed;

public abstract class BaseInitializable extends MeasurementComponent {
    public boolean initialized;

    public BaseInitializable(ComponentContext ctx) {
        super(ctx);
        // Every instance is counted in the shared context when built, whether or not it is ever
        // initialized.
        ++context.componentCount;
    }

    public abstract boolean isDeferred();

    /**
     * Returns {@code true} if this instance has been {@linkplain #initialize initialized}
     * and {@code false} otherwise.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Checks that {@link #initialize} has been called on this instance
     * and throws {@link IllegalStateException} in case it has not.
     */
    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Marks this instance as initialized, unless {@link #isDeferred} returns {@code true}.
     *
     * @throws IllegalStateException if the given instance has already been initialized
     */
    public final void initialize() {
        // A second call always fails, even after a deferred first call that left the flag unset.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isDeferred()) {
            context.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Runs {@link #onInitialize} and marks this instance as initialized.
     *
     * @throws IllegalStateException if the given instance has already been initialized
     */
    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The hook runs before the flag is set; if it throws, the instance stays uninitialized
            // and the count is not raised.
            this.onInitialize();
            context.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * A hook for subclasses, run by {@link #initializeNow} before this instance is marked initialized.
     */
    public void onInitialize() {
    }
}
