/*
 * Adds nothing to BaseWrapper and only forwards the given ContextBase to its constructor.
 */
package unnamed;

public class PrefixedWrapper
        extends BaseWrapper {

    public PrefixedWrapper(final ContextBase wrapper) {
        super(wrapper);
    }
}
