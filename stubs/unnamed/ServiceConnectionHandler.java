// Stand-in for the measurement service connection (outside code): its connect flag and the client it serves.
package unnamed;

public abstract class ServiceConnectionHandler {
    public boolean connecting;
    public MeasurementClient client;
}
