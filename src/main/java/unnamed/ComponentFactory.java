/*
 * Provider that resolves a ServiceContext for the current package name and caches results per
 * package in the session registry. A null name yields a new context built from the registry
 * defaults on every call. A cached name returns its entry. A new name is validated and given its
 * own settings layered over the defaults, or plain defaults when validation throws
 * NameNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentFactory implements Factory {
    public final ValueHolder<SessionRegistry> registryProvider;
    public final ValueHolder<String> packageNameProvider;

    public ComponentFactory(ComponentModule componentModule, ValueHolder<SessionRegistry> registryProvider, ValueHolder<String> packageNameProvider) {
        this.registryProvider = registryProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public final Object get() {
        ServiceContext serviceContext;
        SessionRegistry sessionRegistry = this.registryProvider.get();
        String str = this.packageNameProvider.get();
        if (str == null) {
            serviceContext = new ServiceContext(sessionRegistry.context, sessionRegistry.defaults.getSettings(), sessionRegistry.defaults.repository, null);
        } else if (sessionRegistry.registry.containsKey(str)) {
            serviceContext = sessionRegistry.registry.get(str);
        } else {
            Context context = sessionRegistry.context;
            // Validation uses the application context when there is one, while the settings are
            // initialized with the registry's own context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            PackageValidator packageValidator = new PackageValidator(context);
            try {
                packageValidator.validate(str);
                SettingsBuilder settingsBuilder = new SettingsBuilder();
                settingsBuilder.init(sessionRegistry.context, str, false);
                ServiceSettings serviceSettings = new ServiceSettings(sessionRegistry.defaults.getSettings(), settingsBuilder);
                serviceContext = new ServiceContext(packageValidator, serviceSettings, new ServiceRepository(RepositoryFactory.getDefault(), serviceSettings), null);
            } catch (PackageManager.NameNotFoundException e) {
                serviceContext = new ServiceContext(sessionRegistry.context, sessionRegistry.defaults.getSettings(), sessionRegistry.defaults.repository, null);
            }
            sessionRegistry.registry.put(str, serviceContext);
        }
        CommonUtils.checkNotNull(serviceContext, "Cannot return null from a non-@Nullable @Provides method");
        return serviceContext;
    }
}
