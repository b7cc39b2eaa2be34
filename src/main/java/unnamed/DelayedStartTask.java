/*
 * Runnable that reports status 5 to its host when run.
 */
package unnamed;

public final class DelayedStartTask implements Runnable {

    public final ms2Host host;

    public DelayedStartTask(ms2Host host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.reportStatus(5);
    }
}
