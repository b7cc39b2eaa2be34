package unnamed;

/**
 * Wraps a ComponentDependency in the final field holder.
 */
public final class ComponentHolder3 {
    public final ComponentDependency holder;

    public ComponentHolder3(ComponentDependency componentDependency, ComponentConfig componentConfig) {
        this.holder = componentDependency;
    }
}
