/*
 * Immutable wrapper for one int with value equality; DEFAULT holds 0.
 */
package unnamed;

public final class IntHolder {

    public static final IntHolder DEFAULT = new IntHolder(0);
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || IntHolder.class != obj.getClass()) {
            return false;
        } else {
            IntHolder rendererConfiguration = (IntHolder) obj;
            return value == rendererConfiguration.value;
        }
    }

    @Override
    public int hashCode() {
        return value;
    }
}
