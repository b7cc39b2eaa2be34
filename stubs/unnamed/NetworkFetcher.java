// Stand-in for Volley's Network (outside code, embedded in the ad SDK): handed to the network dispatchers; performs one request.
package unnamed;

public interface NetworkFetcher {
    ContextBase performRequest(ApiCall<?> request);
}
