/*
 * Shared mapper from a String to a StringValue that passes null through as null. A non-String
 * argument throws ClassCastException.
 */
package unnamed;

public final class NullableStringMapper implements ValueMapper {
    public static final ValueMapper instance = new NullableStringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new StringValue(str);
    }
}
