/*
 * Builds a ListenerWrapper around the session config provided by the holder, paired with the
 * shared Mapper.
 */
package unnamed;

public final class ProvidedValueFactory implements Factory {
	public final ValueHolder<SessionConfig> provider;

	public ProvidedValueFactory(AdWebHost adWebHost, ValueHolder<SessionConfig> valueHolder) {
		this.provider = valueHolder;
	}

	@Override
	public final Object get() {
		SessionConfig config = this.provider.get();
		// A fresh wrapper is made on every get, and the config is read from the provider each
		// time.
		ListenerWrapper wrapper = new ListenerWrapper<>(config, Mapper.shared);
		AdUtils.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
		return wrapper;
	}
}
