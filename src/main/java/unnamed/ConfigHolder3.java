/*
 * Holds one ComponentContext reference, which is set at construction and exposed as a final field.
 */
package unnamed;

public final class ConfigHolder3 {

    public final ComponentContext context;

    public ConfigHolder3(ComponentContext componentContext) {
        this.context = componentContext;
    }
}
