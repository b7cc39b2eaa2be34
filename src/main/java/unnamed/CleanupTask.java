package unnamed;

/**
 * Removes the file a cancelled export was writing.
 */
public final class CleanupTask implements Runnable {
    public final PreviewViewModel model;

    public CleanupTask(PreviewViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.outputPath.length() > 0) {
            StorageUtils.deleteFile(model.outputPath);
        }
    }
}
