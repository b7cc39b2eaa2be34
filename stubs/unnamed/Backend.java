// Stand-in for a datatransport backend that a name resolves to (outside code).
package unnamed;

public interface Backend {
}
