// Stand-in for a Volley request as the result callback names it (outside code).
package unnamed;

public interface ApiCall<T> {
}
