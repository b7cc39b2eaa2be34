// Stand-in for Volley's Cache (outside code, embedded in the ad SDK): handed to the dispatchers only.
package unnamed;

public interface Cache2 {
}
