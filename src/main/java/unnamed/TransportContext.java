/*
 * AutoValue value type that holds a backend name, a priority and optional extras bytes. Instances
 * come from the generated builder, whose priority starts as DEFAULT.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    public static Builder newBuilder() {
        AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        // Preset here, so callers need to call setPriority only to change it.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        // The cast works because the AutoValue subclass is the only concrete type, and it holds
        // the fields.
        AutoValue_TransportContext context = (AutoValue_TransportContext) this;
        objArr[0] = context.backendName;
        objArr[1] = context.priority;
        byte[] extras = context.extras;
        // Flag 2 is Base64.NO_WRAP, giving a one-line string; null extras print as empty text.
        objArr[2] = extras == null ? "" : Base64.encodeToString(extras, 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract TransportContext build();

        public abstract Builder setBackendName(String str);

        public abstract Builder setPriority(Priority priority);
    }
}
