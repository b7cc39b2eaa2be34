/*
 * One configuration entry whose fields are bound by their @ConfigField names. label and class_name
 * are required, while parameter is optional and starts as null.
 */
package unnamed;

public final class ConfigEntry extends ConfigAnnotatedBase
{
    @ConfigField(name = "label", required = true)
    public String label;
    @ConfigField(name = "class_name", required = true)
    public String className;
    @ConfigField(name = "parameter", required = false)
    public String parameter;
    
    public ConfigEntry() {
        this.parameter = null;
    }
}
