/*
 * Lists field kinds, each paired with its default value; ENUM and MESSAGE default to null.
 */
package unnamed;

public enum FieldType {
    INT(0), LONG(0L), FLOAT(Float.valueOf(0.0f)), DOUBLE(Double.valueOf(0.0d)), BOOLEAN(false), STRING(""), BYTE_STRING(ByteSequence.EMPTY), ENUM(null), MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
