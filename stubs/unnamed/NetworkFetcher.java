// Stand-in for Volley's Network (outside code, embedded in the ad SDK): handed to the network dispatchers only.
package unnamed;

public interface NetworkFetcher {
}
