// Stand-in for datatransport-cct's LogResponse base (outside code): the response type.
package unnamed;

public abstract class AbstractLogResponse {
}
