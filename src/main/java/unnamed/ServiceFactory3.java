/*
 * Dependency factory that keeps five value holders and, on each get call, reads a context, a
 * WebViewWrapper, an AppConfig, a zzayt and a listener from them and passes them to a new
 * ServiceImpl. The static create method is only shorthand for the constructor. The holders
 * themselves are stored rather than their values, so every get reads them afresh.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

public final class ServiceFactory3 implements Factory {
   public final ValueHolder<Context> contextProvider;
   /**
    * Holds a WebViewWrapper despite its name; get passes it as the second ServiceImpl argument.
    */
   public final ValueHolder<WebViewWrapper> clockProvider;
   public final ValueHolder<AppConfig> configProvider;
   public final ValueHolder<zzayt> settingsProvider;
   public final ValueHolder<ListenerRegistry.Listener> listenerProvider;

   public ServiceFactory3(ValueHolder<Context> contextProvider, ValueHolder<WebViewWrapper> clockProvider, ValueHolder<AppConfig> configProvider, ValueHolder<zzayt> settingsProvider, ValueHolder<ListenerRegistry.Listener> listenerProvider) {
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.settingsProvider = settingsProvider;
      this.listenerProvider = listenerProvider;
   }

   public static ServiceFactory3 create(ValueHolder<Context> contextProvider, ValueHolder<WebViewWrapper> clockProvider, ValueHolder<AppConfig> configProvider, ValueHolder<zzayt> settingsProvider, ValueHolder<ListenerRegistry.Listener> listenerProvider) {
      return new ServiceFactory3(contextProvider, clockProvider, configProvider, settingsProvider, listenerProvider);
   }

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      WebViewWrapper wrapper = this.clockProvider.get();
      AppConfig config = this.configProvider.get();
      zzayt settings = this.settingsProvider.get();
      ListenerRegistry.Listener listener = this.listenerProvider.get();
      return new ServiceImpl(context, wrapper, config, settings, listener);
   }
}
