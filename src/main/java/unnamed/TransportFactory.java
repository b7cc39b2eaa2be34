package unnamed;

/**
 * Holds at most one Transport per factory, created on first request.
 */
public final class TransportFactory {
    public Transport cachedTransport;
    public final Transport.EncoderFactory encoderFactory;
    public final Transport.Creator transportFactory;

    public TransportFactory(Transport.Creator creator, Transport.EncoderFactory encoderFactory) {
        this.transportFactory = creator;
        this.encoderFactory = encoderFactory;
    }

    /**
     * Synchronizing on the factory lets only one thread create the transport. Later calls return
     * the cached one and ignore their binder argument.
     */
    public static Transport getOrCreateTransport(TransportFactory factory, AdBinderInterface binderInterface) {
        synchronized (factory) {
            if (factory.cachedTransport != null) {
                return factory.cachedTransport;
            }
            BinderTransport transport = new BinderTransport(binderInterface);
            factory.cachedTransport = transport;
            return factory.cachedTransport;
        }
    }
}
