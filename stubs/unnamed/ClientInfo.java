// Stand-in for the client info value of a log request (outside code): a type only.
package unnamed;

public class ClientInfo {
}
