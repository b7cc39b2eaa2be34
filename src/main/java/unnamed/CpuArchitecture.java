/*
 * Architecture constants, each with a fixed integer exposed through NumberProvider; the numbers
 * are not contiguous, and UNKNOWN uses 999.
 */
package unnamed;

public enum CpuArchitecture implements NumberProvider {

    UNSUPPORTED(0),
    ARM7(2),
    X86(4),
    ARM64(5),
    X86_64(6),
    UNKNOWN(999);

    public final int number;

    CpuArchitecture(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber()  {
        return this.number;
    }


    /**
     * Debug form with class, identity hash, number and name, e.g. "number=5 name=ARM64".
     */
    @Override
    public final String toString() {
        return "<" + CpuArchitecture.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
    }
}
