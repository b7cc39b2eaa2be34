// Stand-in for datatransport-cct's LogEvent base (outside code): the event type and its builder base.
package unnamed;

public abstract class EventBase {
    public abstract static class Builder {
    }
}
