// Stand-in for datatransport's payload Transformer (outside code): turns an event into its payload.
package unnamed;

public interface PayloadTransformer<T, R> {
}
