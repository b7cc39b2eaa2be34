/*
 * Passes the stored name to StorageUtils.deleteFile each time it runs.
 */
package unnamed;

public final class NamedActionRunnable implements Runnable {
    public final String name;

    @Override
    public final void run() {
        StorageUtils.deleteFile(this.name);
    }

    public NamedActionRunnable(String str) {
        this.name = str;
    }
}
