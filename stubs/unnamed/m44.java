// Stand-in for the Mobile Ads client singletons: the flag reader answers each flag's default.
package unnamed;

public final class m44 {
    public static final m44 j = new m44();
    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(kk0<T> flag) {
            return flag.defaultValue;
        }
    }
}
