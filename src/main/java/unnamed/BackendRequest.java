/*
 * A value object pairing an iterable of events with an extras byte array, with equality based on
 * their contents.
 */
package unnamed;

import java.util.Arrays;

public final class BackendRequest extends AbstractBackendRequest {
    public final Iterable<EventRecord> events;
    public final byte[] extras;

    public BackendRequest(Iterable iterable, byte[] bArr, BackendRequest$Marker marker) {
        this.events = iterable;
        this.extras = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        // Events are compared with equals and extras by array content, so two requests built from
        // separate but equal arrays are equal.
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractBackendRequest) {
            AbstractBackendRequest request = (AbstractBackendRequest) obj;
            if (this.events.equals(((BackendRequest) request).events)) {
                if (Arrays.equals(this.extras, request instanceof BackendRequest ? ((BackendRequest) request).extras : ((BackendRequest) request).extras)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the events hash and the array content hash with the constant 1000003. A null
        // extras array contributes 0.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.events);
        String arrays = Arrays.toString(this.extras);
        // The capacity is only a size hint. The builder grows if the text is longer, and
        // Arrays.toString prints "null" for a null array.
        StringBuilder sb = new StringBuilder(valueOf.length() + 46 + arrays.length());
        sb.append("BackendRequest{events=");
        sb.append(valueOf);
        sb.append(", extras=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }
}
