// Stand-in for the marker argument of datatransport's generated backend request constructor (outside code).
package unnamed;

public final class BackendRequest$Marker {
}
