// Stand-in for datatransport's guarded section that schedules a retry (outside code).
package unnamed;

public final class RetryTask implements EventStore.Section {
    public final RetryScheduler owner;
    public final TransportContext transportContext;
    public final int attempt;

    public RetryTask(RetryScheduler owner, TransportContext transportContext, int attempt) {
        this.owner = owner;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object run() {
        owner.workScheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
