// Stand-in for the measurement base of the components a ServiceHost owns (outside code; in package unnamed the
// name ServiceComponent is the ad graph's).
package unnamed;

public abstract class HostedComponent {
    public final ServiceHost host;
    public boolean initialized;

    public HostedComponent(ServiceHost host) {
        this.host = host;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean initialize();
}
