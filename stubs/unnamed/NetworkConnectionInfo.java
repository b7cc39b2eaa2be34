// Stand-in for datatransport-cct's NetworkConnectionInfo (outside code): the network info a log event carries.
package unnamed;

public abstract class NetworkConnectionInfo {
}
