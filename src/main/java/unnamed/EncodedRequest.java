/*
 * Holds, in final fields, what one kind of event needs in order to be sent: the transport target,
 * a destination name, the payload encoding, the transformer from T to bytes, and a policy holder.
 */
package unnamed;

public final class EncodedRequest<T> implements EventTransport<T> {

    public final TransportTarget transport;

    public final String destination;

    public final PayloadEncoding encoding;

    public final PayloadTransformer<T, byte[]> transformer;

    public final Holder policy;

    public EncodedRequest(TransportTarget transport, String destination, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer, Holder policy) {
        this.transport = transport;
        this.destination = destination;
        this.encoding = encoding;
        this.transformer = transformer;
        this.policy = policy;
    }
}
