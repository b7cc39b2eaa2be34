/*
 * Factory that reads a request context and an event logger from their holders on each get. It
 * builds a new LoggingLoader from them, so every call returns a fresh loader.
 */
package unnamed;

public final class CombinedProvider implements ObjectFactory {
    public final ValueHolder<RequestContext> contextProvider;
    public final ValueHolder<EventLogger> loggerProvider;

    public CombinedProvider(ValueHolder<RequestContext> contextProvider, ValueHolder<EventLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        RequestContext context = this.contextProvider.get();
        EventLogger logger = this.loggerProvider.get();

        return new LoggingLoader(context, logger);
    }
}
