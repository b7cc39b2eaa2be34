/*
 * Action that walks every upload context the coordinator's store loads and schedules each one on
 * the coordinator's uploader with argument 1.
 */
package unnamed;

public final class CacheWarmupTask implements Clock2.Action {
    public final UploadCoordinator owner;

    public CacheWarmupTask(UploadCoordinator coordinator) {
        this.owner = coordinator;
    }

    @Override
    public final Object run() {
        UploadCoordinator coordinator = this.owner;
        for (UploadContext uploadContext : coordinator.store.loadContexts()) {
            coordinator.uploader.schedule(uploadContext, 1);
        }
        // The action yields no value.
        return null;
    }
}
