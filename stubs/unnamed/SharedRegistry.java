// Stand-in for the shared registry a library keeps one instance of (outside code).
package unnamed;

public final class SharedRegistry {
}
