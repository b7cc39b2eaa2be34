/*
 * Callback receiving a context object and a string-to-string property map.
 */
package unnamed;

import java.util.Map;

public interface Initializer<ContextT> {
    void initialize(ContextT context, Map<String, String> properties);
}
