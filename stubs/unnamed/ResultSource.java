// Stand-in for the datatransport source a result listener is told of (outside code).
package unnamed;

public interface ResultSource {
}
