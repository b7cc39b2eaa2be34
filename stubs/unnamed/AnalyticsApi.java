// Stand-in for the measurement analytics API (outside code): the core that holds its service connection.
package unnamed;

public class AnalyticsApi {
    public Core core;

    public interface Core {
        ServiceConnector getServiceClient();
    }
}
