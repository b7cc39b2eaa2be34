/*
 * Each provide() call submits the shared TemplateFactory.INSTANCE to the loader and returns the
 * resulting Task<Template>.
 */
package unnamed;

public final class TemplateProvider implements RetryableTask<Template> {
    public final ClockSource loader;
    public TemplateProvider(ClockSource loader) {
        this.loader = loader;
    }

    @Override
    public final Task<Template> provide() {
        ClockSource loader = this.loader;
        return loader.submit(TemplateFactory.INSTANCE);
    }
}
