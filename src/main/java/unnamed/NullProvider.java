/*
 * Factory whose get always returns null; the module argument is not stored.
 */
package unnamed;

public final class NullProvider implements ObjectFactory {
    public NullProvider(NativeModule module) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
