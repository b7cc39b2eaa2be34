// Stand-in for the source of a pending Volley request (outside code).
package unnamed;

public interface RequestSource {
}
