/*
 * Factory that builds a new AdLoadTask on every get, using a name, a RewardedVideoLoader, a
 * Context, an AdEventForwarder and an AdRequestCache taken from five value holders at that moment.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Factory {
   public final ValueHolder<String> nameProvider;
   public final ValueHolder<RewardedVideoLoader> settingsProvider;
   public final ValueHolder<Context> contextProvider;
   public final ValueHolder<AdEventForwarder> nvProvider;
   public final ValueHolder<AdRequestCache> nxProvider;

   public ServiceFactory5(ValueHolder<String> nameProvider, ValueHolder<RewardedVideoLoader> settingsProvider, ValueHolder<Context> contextProvider, ValueHolder<AdEventForwarder> nvProvider, ValueHolder<AdRequestCache> nxProvider) {
      this.nameProvider = nameProvider;
      this.settingsProvider = settingsProvider;
      this.contextProvider = contextProvider;
      this.nvProvider = nvProvider;
      this.nxProvider = nxProvider;
   }

   @Override
   public final Object get() {
      // The holders are read in field order and each result is cast to its declared type; nothing
      // is cached, so each AdLoadTask gets what the holders yield at call time.
      return new AdLoadTask((String)this.nameProvider.get(), (RewardedVideoLoader)this.settingsProvider.get(), (Context)this.contextProvider.get(), (AdEventForwarder)this.nvProvider.get(), (AdRequestCache)this.nxProvider.get());
   }
}
