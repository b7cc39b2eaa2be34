/*
 * When an initializer is released, logs a debug message and calls release on the engine holder's
 * reference counter.
 */
package unnamed;

public final class EngineReleaser implements ReleaseListener {
    public final EngineHolder engine;

    public EngineReleaser(EngineHolder engineHolder) {
        this.engine = engineHolder;
    }

    @Override
    public final void onRelease(Object object) {
        object = (InitializerImpl) object;
        Logger.debug("Releasing engine reference.");
        this.engine.references.release();
    }
}
