/*
 * A factory whose get() wraps the Context from its provider in a new ContextHolder, so each call
 * creates a fresh holder.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Factory {
    public final ValueHolder<Context> contextProvider;

    public ContextServiceFactory(ValueHolder<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.contextProvider.get());
    }
}
