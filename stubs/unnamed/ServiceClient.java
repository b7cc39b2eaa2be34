// Stand-in for the measurement service client (outside code): its thread check, connection and log.
package unnamed;

public abstract class ServiceClient {
    public abstract void checkThread();

    public abstract boolean isConnected();

    public abstract MeasurementLogger logger();

    public abstract void disconnect();
}
