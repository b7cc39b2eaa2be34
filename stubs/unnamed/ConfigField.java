// Stand-in for a Mobile Ads SDK annotation that is not rebuilt: names a config entry's JSON field.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigField {
    String name();
    boolean required();
}
