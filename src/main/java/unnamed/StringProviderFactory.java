/*
 * Factory that returns the module's request value after passing it through Tasks.checkNotNull.
 */
package unnamed;

public final class StringProviderFactory implements Factory {
    public final RequestModule module;

    public StringProviderFactory(RequestModule requestModule) {
        this.module = requestModule;
    }

    @Override // unnamed.Factory
    public final Object get() {
        String str = this.module.request.value;
        Tasks.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
