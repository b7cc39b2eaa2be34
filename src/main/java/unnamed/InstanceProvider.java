/*
 * Provider that returns the same object it was built with on every get call.
 */
package unnamed;

public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance2) {
        this.instance = instance2;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
