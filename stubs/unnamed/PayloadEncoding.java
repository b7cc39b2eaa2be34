// Stand-in for datatransport's payload Encoding (outside code).
package unnamed;

public interface PayloadEncoding {
}
