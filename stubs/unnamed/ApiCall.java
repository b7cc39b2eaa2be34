// Stand-in for a Volley request as the result callback and the request queue name it (outside code): the queue,
// sequence and cache flag the queue sets and reads; ordered by sequence in the queue's priority queues.
package unnamed;

public class ApiCall<T> implements Comparable<ApiCall<T>> {
    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;
    public String url;

    public java.util.Map<String, String> getHeaders() {
        return java.util.Collections.emptyMap();
    }

    public void addMarker(String tag) {
    }

    @Override
    public int compareTo(ApiCall<T> other) {
        // Orders by sequence only; Volley compares priority first, then sequence.
        return Integer.compare(sequence, other.sequence);
    }
}
