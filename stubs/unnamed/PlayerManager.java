// Stand-in for a library service type (outside code): a type only.
package unnamed;

public class PlayerManager {
}
