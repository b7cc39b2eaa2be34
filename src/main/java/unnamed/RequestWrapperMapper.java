/*
 * Mapper that wraps a non-null AdIdClient.Info in an AdIdSignal; null input fails with
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class RequestWrapperMapper implements ValueMapper {

    public static final ValueMapper INSTANCE = new RequestWrapperMapper();

    @Override
    public final Object apply(Object input) {
        AdIdClient.Info input2 = (AdIdClient.Info)input;
        return new AdIdSignal(Objects.requireNonNull(input2), null);
    }
}
