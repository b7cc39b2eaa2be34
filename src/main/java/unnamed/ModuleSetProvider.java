/*
 * Provider returning the ListenerRegistry's appEventListeners set itself, not a copy, after a
 * not-null check.
 */
package unnamed;

import java.util.Set;

public final class ModuleSetProvider implements Provider {
  public final ListenerRegistry module;

  public ModuleSetProvider(ListenerRegistry module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    Set<ListenerWrapper<AppEventListener>> appEventListeners = module.appEventListeners;
    Logger.checkNotNull(appEventListeners, "Cannot return null from a non-@Nullable @Provides method");
    return appEventListeners;
  }
}
