package unnamed;

/**
 * Value object whose value is always 0, so every instance equals every other instance and each
 * hashes to 0. DEFAULT is a shared instance.
 */
public final class ZeroValueHolder {
    public static final ZeroValueHolder DEFAULT = new ZeroValueHolder();
    public final int value = 0;

    public ZeroValueHolder() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && ZeroValueHolder.class == obj.getClass() && this.value == ((ZeroValueHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
